/*
 * Keeps the widgets of a rule's form together with the activity that shows it, so they can be
 * reached as fields.
 */
package com.beldazo.whatsapp.scheduler;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class RuleFormHolder {

	final AddRuleActivity activity;

	public RuleFormHolder(AddRuleActivity activity) {
		this.activity=activity;
	}

	ImageView deleteButton;
	ImageView imageView;
	TextView typeView;
	TextView viberNotSupportedView;
	TextView mmsNotSupportedView;
	TextView soundView;
	View soundContainer;
	View messageContainer;
	EditText messageInput;
	View imageContainer;

}
