/*
 * Runnable that finishes the loading activity; LoadingActivity.launchMain posts it 2000 ms after
 * starting MainActivity.
 */
package com.beldazo.scheduler;

class FinishTask implements Runnable {
	final LoadingActivity activity;

	FinishTask(LoadingActivity loadingActivity) {
		this.activity = loadingActivity;
	}

	@Override
	public void run() {
		this.activity.finish();
	}
}
