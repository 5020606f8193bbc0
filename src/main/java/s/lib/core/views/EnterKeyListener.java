/*
 * Submits the InputField when Enter is pressed down. It consumes the key only if the field has an
 * input listener; otherwise the event goes on to default handling.
 */
package s.lib.core.views;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
	final InputField editor;
	EnterKeyListener(InputField editor) {
		this.editor = editor;
	}
	
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
			if (editor.inputListener != null) {
				editor.submit();
				return true;
			}
		}
		return false;
	}
}
