package com.beldazo.whatsapp.scheduler;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the text typed into a message row into the rule being edited. The position names the
 * message row; the form has a single one, so it is always 0.
 */
class MessageTextWatcher implements TextWatcher {

	final AddRuleActivity activity;
	int position = 0;

	MessageTextWatcher(AddRuleActivity activity) {
		this.activity = activity;
	}

	void setPosition(int position) {
		this.position = position;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		// Overwrites the message with the full text on every edit. The rule and its content must
		// exist before the watcher is attached.
		activity.rule.content.message = s.toString();
	}
}
