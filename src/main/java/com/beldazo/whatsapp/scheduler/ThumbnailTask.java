/*
 * Refreshes a form's image view from a file when run. The view's tag holds the last absolute path
 * shown, so a matching tag skips the work; otherwise the old drawable goes to
 * SchedulerUtils.recycleBitmap before the decoded file replaces it.
 */
package com.beldazo.whatsapp.scheduler;

import app.lib.core.BitmapUtils;
import java.io.File;

class ThumbnailTask implements Runnable {

	final AddRuleActivity activity;
	final File file;
	final RuleFormHolder holder;

	ThumbnailTask(AddRuleActivity activity, File file,
			RuleFormHolder holder) {
		this.activity = activity;
		this.file = file;
		this.holder = holder;
	}

	@Override
	public void run() {
		// Only reload when the view does not already show this file.
		if (!file.getAbsolutePath().equals(holder.imageView.getTag().toString())) {
			holder.imageView.setTag(file.getAbsolutePath());
			SchedulerUtils.recycleBitmap(holder.imageView.getDrawable());
			holder.imageView.setImageBitmap(BitmapUtils.decodeSampledFile(file,
					200,
					200));
		}
	}
}
