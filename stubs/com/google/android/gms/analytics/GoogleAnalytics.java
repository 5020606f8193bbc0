package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stands in for Google Analytics' GoogleAnalytics: makes trackers; hits are dropped, so there is
 * nothing to dispatch.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
    }

    /**
     * Ignores configResId, which the real one loads.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
