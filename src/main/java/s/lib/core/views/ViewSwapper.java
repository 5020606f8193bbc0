package s.lib.core.views;

import android.view.View;
import android.view.ViewGroup;

public class ViewSwapper {
	/**
	 * Puts the new view in the old one's place in its parent, with the new view's own params; a
	 * view without a parent is left as it is.
	 */
	public static void replace(View old, View neu) {
		// The parent must be a ViewGroup, or this cast throws.
		ViewGroup parent = (ViewGroup) old.getParent();
		if (parent != null) {
			int index = parent.indexOfChild(old);
			// Remove before adding so the index still names old's slot; neu must not have a parent
			// yet, or addView throws.
			parent.removeViewAt(index);
			parent.addView(neu, index);
		}
	}
}
