/*
 * Runnable wrapper that calls finish() on the MsgAct it was built with whenever it runs.
 */
package com.beldazo.whatsapp.scheduler;

class FinishActivityTask implements Runnable {
	final MsgAct activity;
	
	FinishActivityTask(MsgAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.finish();
	}
}
