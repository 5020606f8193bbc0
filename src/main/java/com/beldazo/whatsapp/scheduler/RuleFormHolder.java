package com.beldazo.whatsapp.scheduler;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views for the rule form of the activity.
 */
public class RuleFormHolder {

	final AddRuleActivity activity;

	public RuleFormHolder(AddRuleActivity activity) {
		this.activity=activity;
	}

	ImageView iconView;
	ImageView thumbView;
	TextView nameView;
	TextView summaryView;
	TextView dateView;
	TextView timeView;
	View buttonsView;
	View contentView;
	EditText inputView;
	View dividerView;

}
