/*
 * Registers a broadcast receiver for the messenger API's action at startup, stores itself in a
 * static field and sets up Google Analytics with one tracker. newTracker reads that static field,
 * so it works only after onCreate has run.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.IntentFilter;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.beldazo.messengerapi.api.MessengerApplication;
import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.scheduler.R;

public class Application extends MessengerApplication {

    private static Application instance = null;
    private GoogleAnalytics analytics = null;
    private Tracker tracker = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Replies of the messenger API app: its action, from senders holding its permission.
        registerReceiver(new receiver(), new IntentFilter(Constants.ACTION), Constants.PERMISSION, null, RECEIVER_EXPORTED);

        instance = this;
        initAnalytics();
    }

    public static Application getApplicationInstance () {
        return instance;
    }

    private void initAnalytics () {
        analytics = GoogleAnalytics.getInstance(this);
        // The dispatch period is given in seconds, so 30*60 sends queued hits every 1800 seconds,
        // or 30 minutes.
        analytics.setLocalDispatchPeriod(30*60);
        tracker = newTracker();
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);
    }

    public static Tracker newTracker () {
        // Each call builds a new tracker from the R.xml.analytics configuration.
        return getApplicationInstance().analytics.newTracker(R.xml.analytics);
    }
}
