/*
 * ScrollView with vertical fading edges turned on. The top and bottom fades are at full strength
 * whenever it has a child, and at zero when it is empty.
 */
package s.lib.core.views;

import android.content.Context;
import android.widget.ScrollView;

public class FadingScrollView extends ScrollView {
	public FadingScrollView(Context context) {
        super(context);
        this.setVerticalFadingEdgeEnabled(true);
    }

	@Override
	protected float getTopFadingEdgeStrength() {
		return this.getChildCount() == 0 ? 0.0f : 1.0f;
	}
    
	@Override
	protected float getBottomFadingEdgeStrength() {
		return this.getChildCount() == 0 ? 0.0f : 1.0f;
	}
}
