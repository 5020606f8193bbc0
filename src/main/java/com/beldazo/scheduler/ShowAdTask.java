/*
 * Shows the interstitial held by the LoadingCheckTask's activity; that task runs or posts it.
 */
package com.beldazo.scheduler;

class ShowAdTask implements Runnable {

	final LoadingCheckTask task;

	ShowAdTask(LoadingCheckTask loadingTask) {
		this.task = loadingTask;
	}

	@Override
	public void run() {
		this.task.activity.interstitialAd.show();
	}
}
