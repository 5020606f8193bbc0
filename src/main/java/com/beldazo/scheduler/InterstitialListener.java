/*
 * Ad callbacks for the loading screen: a failed load or a closed ad moves on to MainActivity,
 * while a loaded ad runs delayedTask, which decides whether and when to show it.
 */
package com.beldazo.scheduler;

import com.beldazo.scheduler.AdListener;

class InterstitialListener extends AdListener {

	final LoadingActivity activity;

	InterstitialListener(LoadingActivity loadingActivity) {
		this.activity = loadingActivity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		this.activity.launchMain();
	}
	
	@Override
	public void onClosed() {
		this.activity.launchMain();
	}

	@Override
	public void onLoaded() {
		this.activity.delayedTask.run();
	}
}
