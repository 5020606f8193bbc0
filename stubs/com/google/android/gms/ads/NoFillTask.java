package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in: tells a listener, later and on the main looper as a
 * network answer would come, that no ad filled the request.
 */
final class NoFillTask implements Runnable {
    final AdListener listener;

    NoFillTask(AdListener listener) {
        this.listener = listener;
    }

    static void post(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new NoFillTask(listener));
        }
    }

    @Override
    public void run() {
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }
}
