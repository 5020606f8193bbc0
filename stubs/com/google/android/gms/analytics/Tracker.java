package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stands in for Google Analytics' Tracker: accepts its settings and hits and drops them.
 */
public class Tracker {
    Tracker() {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }

    public void enableAutoActivityTracking(boolean enable) {
    }

    public void send(Map<String, String> hit) {
    }
}
