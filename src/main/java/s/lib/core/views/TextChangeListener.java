/*
 * Text watcher that pairs an EasyView with a TextBinder. onTextChanged returns early when the
 * EasyView yields no view, and the before and after callbacks do nothing.
 */
package s.lib.core.views;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeListener implements TextWatcher {
	final EasyView view;
	final TextBinder listener;
	TextChangeListener(EasyView view, TextBinder listener) {
		this.view = view;
		this.listener = listener;
	}
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (view.v() == null) {
			return;
		}
		String value = s.toString();
	}
	public void afterTextChanged(Editable s) {
	}
}
