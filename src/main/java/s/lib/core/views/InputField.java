package s.lib.core.views;

import android.content.Context;
import android.widget.EditText;

/**
 * Edit text that submits its text to the input listener when enter is pressed.
 */
public class InputField extends EditText {
	/**
	 * Called by submit(); it must be set before the first submit, since submit calls it without a
	 * null check.
	 */
	public InputListener inputListener = null;

	public InputField(Context context) {
		super(context);
		// The key listener is given this field so it can call back into it.
		setOnKeyListener(new EnterKeyListener(this));
	}

	public void submit() {
		// Passes a String copy of the current text, not the live Editable.
		inputListener.onInput(this, getText().toString());
	}
}
