package com.beldazo.scheduler;

/**
 * Hands the ad callbacks on under the short names the listeners override: a() once the ad has
 * loaded, c() once it is closed.
 */
abstract class AdListener extends com.google.android.gms.ads.AdListener {

	@Override
	public void onAdLoaded() {
		a();
	}

	@Override
	public void onAdClosed() {
		c();
	}

	public void a() {
	}

	public void c() {
	}
}
