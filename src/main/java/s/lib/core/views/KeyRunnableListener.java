/*
 * Runs a Runnable when Enter is pressed down and consumes that event. The release of Enter and
 * every other key return false, so default handling continues for them.
 */
package s.lib.core.views;

import android.view.KeyEvent;
import android.view.View;

class KeyRunnableListener implements View.OnKeyListener {
	final EasyView view;
	final Runnable action;

	KeyRunnableListener(EasyView view, Runnable action) {
		this.view = view;
		this.action = action;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
			action.run();
			return true;
		}
		return false;
	}
}
