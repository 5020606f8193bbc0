package s.lib.core.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims the button while it is pressed and runs its action when the touch is released.
 */
class ButtonTouchListener implements View.OnTouchListener {
	final button owner;

	ButtonTouchListener(button owner) {
		this.owner = owner;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				owner.setAlpha(0.5f);
				break;
			case MotionEvent.ACTION_UP:
				owner.setAlpha(1f);
				owner.performAction();
				break;
			case MotionEvent.ACTION_CANCEL:
				owner.setAlpha(1f);
				break;
		}
		// Consuming every event means no click listener on the view fires, and the action runs on
		// release even if the finger moved off.
		return true;
	}
}
