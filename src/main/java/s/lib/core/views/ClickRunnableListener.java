/*
 * Adapts a Runnable to a view click listener, running the Runnable once for each click.
 */
package s.lib.core.views;

import android.view.View;

class ClickRunnableListener implements View.OnClickListener {
	final EasyView view;
	final Runnable action;

	ClickRunnableListener(EasyView view, Runnable action) {
		this.view = view;
		this.action = action;
	}

	public void onClick(View v) {
		action.run();
	}
}
