package com.google.android.gms.ads;

/**
 * Stands in for Google Mobile Ads' AdListener: the callbacks of an ad's life, empty by default.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
