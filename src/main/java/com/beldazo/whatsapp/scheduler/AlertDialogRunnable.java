/*
 * Shows a one-button message dialog on the activity it was built for, and is meant to be posted to
 * the UI thread. When the activity is finishing, run does nothing. A non-cancelable dialog gets a
 * DialogCancelListener, which reports a cancel to the same listener with which set to 0.
 */
package com.beldazo.whatsapp.scheduler;

import android.app.Activity;
import android.content.DialogInterface;

import app.lib.core.CustomDialog;
import app.lib.core.DialogBuilder;

final class AlertDialogRunnable implements Runnable {
	final Activity activity;
	final int messageResId;
	final DialogInterface.OnClickListener listener;
	final boolean cancelable;
	final int dialogId;

	AlertDialogRunnable(Activity activity, int messageResId, DialogInterface.OnClickListener listener, boolean cancelable, int dialogId) {
		this.activity = activity;
		this.messageResId = messageResId;
		this.listener = listener;
		this.cancelable = cancelable;
		this.dialogId = dialogId;
	}

	@Override
	public void run() {
		// Showing a dialog on a finishing activity can fail with a window token error, so nothing
		// is shown then.
		if (!activity.isFinishing()) {
			final DialogBuilder dialogBuilder = new DialogBuilder(activity);
			final CustomDialog alert = dialogBuilder.setMessageRes(messageResId).setNeutralButton(android.R.string.ok, listener).getDialog();
			if (!cancelable) {
				alert.setOnCancelListener(new DialogCancelListener(this));
				alert.setCancelable(false);
			}
			alert.setRequestId(dialogId);
			alert.show();
		}
	}
}
