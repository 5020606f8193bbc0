/*
 * Forwards a cancel of an AlertDialogRunnable dialog to that runnable's click listener, with which
 * set to 0.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final AlertDialogRunnable owner;

	DialogCancelListener(AlertDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		owner.listener.onClick(dialog, 0);
	}
}
