/*
 * Lets a Looper thread mark a stretch of work as guarded for up to timeoutMillis. startGuard
 * launches a GuardThread for the calling thread's Looper, isGuarded reports whether the current
 * guard belongs to that Looper, and clearGuard ends it early. One guard exists at a time.
 */
package com.beldazo.whatsapp.scheduler;

import android.os.Looper;

public class LooperTimeoutGuard {

    int initialState = 0;
    int releaseState = 1;
    /**
     * volatile so that startGuard's wait loop sees the guard thread reset this to null.
     */
    volatile GuardThread guardThread = null;

    public LooperTimeoutGuard() {

    }

    int timeoutMillis = 3000;

    public synchronized void startGuard() {
        // A repeat call from the same Looper while its guard runs does nothing. A call from
        // another Looper polls every 10 ms until the current guard ends, and because the method is
        // synchronized, other callers block meanwhile.
        if (guardThread == null || guardThread.looper != Looper.myLooper()) {
            while (guardThread != null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            guardThread = new GuardThread(this, Looper.myLooper());
            guardThread.start();
        }
    }

    public boolean isGuarded() {
        // Returns false when no guard runs and also when the running guard belongs to another
        // Looper.
        return guardThread != null ? guardThread.matchesLooper(Looper.myLooper()) : false;
    }

    public void clearGuard() {
        if (guardThread != null) {
            guardThread.setState(Looper.myLooper(), releaseState);
        }
    }
}
