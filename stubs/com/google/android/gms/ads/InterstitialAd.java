package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for Google Mobile Ads' InterstitialAd: a full-screen ad that never fills; loadAd
 * reports the failure to the listener on the main looper, and show has nothing to show.
 */
public final class InterstitialAd {
    final Context context;
    String adUnitId;
    AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        NoFillTask.post(adListener);
    }

    public void show() {
        Log.w("Ads", "The interstitial has not loaded.");
    }
}
