package com.beldazo.whatsapp.scheduler;

import java.io.File;

/**
 * Shows the chosen file's name in the row's sound label. It is a Runnable, so it can be posted to
 * the UI thread.
 */
class FileNameLabelUpdater implements Runnable {

	final AddRuleActivity activity;
	final RuleFormHolder holder;
	final File file;

	FileNameLabelUpdater(AddRuleActivity activity, RuleFormHolder holder, File file) {
		this.activity = activity;
		this.holder = holder;
		this.file = file;
	}

	@Override
	public void run() {
		// Only the name is shown, without the parent directory path.
		holder.soundView.setText(file.getName());
	}
}
