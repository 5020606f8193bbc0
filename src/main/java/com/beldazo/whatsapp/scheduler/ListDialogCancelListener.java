/*
 * Forwards a cancel of an AlertListDialogRunnable list dialog to its click listener, with which
 * set to -1.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.DialogInterface;

class ListDialogCancelListener implements DialogInterface.OnCancelListener {
	final AlertListDialogRunnable owner;

	ListDialogCancelListener(AlertListDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		owner.listener.onClick(dialog, -1);
	}
}
