package com.beldazo.scheduler;

/**
 * Hands the ad callbacks on under the names the listeners override: onLoaded() once the ad has
 * loaded, onClosed() once it is closed.
 */
abstract class AdListener extends com.google.android.gms.ads.AdListener {

	@Override
	public void onAdLoaded() {
		onLoaded();
	}

	@Override
	public void onAdClosed() {
		onClosed();
	}

	/**
	 * Empty by default, so a listener overrides only what it needs.
	 */
	public void onLoaded() {
	}

	public void onClosed() {
	}
}
