/*
 * Saves the rule held by an AddRuleActivity and then closes that activity. A new rule is inserted,
 * while a rule being edited is updated under its id.
 */
package com.beldazo.whatsapp.scheduler;

import android.app.Activity;
import android.content.Intent;

class RuleSaveTask implements Runnable {

	final AddRuleActivity activity;

	RuleSaveTask(AddRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.isEditing) {
			RuleDatabase.getInstance(activity)
					.insertRule(activity.rule);
		} else
			RuleDatabase.getInstance(activity)
					.updateRule(activity.rule.id,
							activity.rule);

		Intent i = new Intent();
		// When the activity is embedded in a parent activity, RESULT_OK is set on the parent
		// instead.
		if (activity.getParent()==null)
			activity.setResult(Activity.RESULT_OK, i);
		else
			activity.getParent().setResult(Activity.RESULT_OK,
				i);
		activity.finish();
	}

}
