package app.lib.core;

import com.google.android.gms.ads.AdListener;

/**
 * Hands the ad's loaded, failed and closed events to the manager's callbacks, where set.
 */
class AdCallbackListener extends AdListener {
	final AdManager manager;

	/**
	 * Callbacks are read when each event fires, so callbacks set later still apply.
	 */
	AdCallbackListener(AdManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAdLoaded() {
		if (manager.loadedCallback != null) {
			manager.loadedCallback.run();
		}
	}

	/**
	 * The error code is not passed on.
	 */
	@Override
	public void onAdFailedToLoad(int errorCode) {
		if (manager.failedCallback != null) {
			manager.failedCallback.run();
		}
	}

	@Override
	public void onAdClosed() {
		if (manager.closedCallback != null) {
			manager.closedCallback.run();
		}
	}
}
