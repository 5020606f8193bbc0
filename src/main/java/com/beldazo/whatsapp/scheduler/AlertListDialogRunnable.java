/*
 * Shows a single-choice list dialog with an icon and the first item preselected, on the activity
 * it was built for; SchedulerUtils posts it to the UI thread. When the activity is finishing, run
 * does nothing.
 */
package com.beldazo.whatsapp.scheduler;

import android.app.Activity;
import android.content.DialogInterface;

import app.lib.core.CustomDialog;
import app.lib.core.DialogBuilder;

final class AlertListDialogRunnable implements Runnable {
	final Activity activity;
	final String[] items;
	final DialogInterface.OnClickListener listener;
	final boolean cancelable;
	final int iconResId;

	AlertListDialogRunnable(Activity activity, String[] items, DialogInterface.OnClickListener listener, boolean cancelable, int iconResId) {
		this.activity = activity;
		this.items = items;
		this.listener = listener;
		this.cancelable = cancelable;
		this.iconResId = iconResId;
	}

	@Override
	public void run() {
		if (!activity.isFinishing()) {
			final DialogBuilder dialogBuilder = new DialogBuilder(activity);
			final CustomDialog alert = dialogBuilder.setSingleChoiceItems(items, 0, listener).getDialog();
			if (!cancelable) {
				// A cancel is reported to the same listener with which set to -1, which keeps it
				// apart from any item index.
				alert.setOnCancelListener(new ListDialogCancelListener(this));
				alert.setCancelable(false);
			}
			alert.setIconRes(iconResId);
			alert.show();
		}
	}
}
