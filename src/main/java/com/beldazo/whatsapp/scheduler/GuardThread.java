/*
 * Background poller owned by a LooperTimeoutGuard and tied to one Looper. run checks every 10 ms
 * until its state equals the owner's releaseState, the owner's timeoutMillis passes or the thread
 * is interrupted, then sets the owner's guardThread to null. setState has an effect only when it
 * is called with the same Looper.
 */
package com.beldazo.whatsapp.scheduler;

import android.os.Looper;

class GuardThread extends Thread {

    final LooperTimeoutGuard owner;
    Looper looper;
    /**
     * volatile because setState writes it from the guarded thread while run reads it here.
     */
    volatile int state;

    public GuardThread(LooperTimeoutGuard owner, Looper looper) {
        this.owner = owner;
        state = owner.initialState;
        this.looper = looper;
    }

    public boolean matchesLooper(Looper looper) {
        return looper == this.looper;
    }

    public void setState(Looper looper, int state) {
        if (looper == this.looper) {
            this.state = state;
        }
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();

        // With the default 3000 ms timeout the loop ends about 3 s after start, even if clearGuard
        // is never called.
        while(state != this.owner.releaseState && System.currentTimeMillis() - start < this.owner.timeoutMillis && !this.isInterrupted()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Sleep cleared the flag; set it again so the loop sees the interruption.
                interrupt();
            }
        }

        // Setting this to null lets startGuard's waiting loop proceed.
        this.owner.guardThread = null;
    }
}
