package com.beldazo.scheduler;

import java.lang.ref.WeakReference;

/**
 * Call target method in activity in a thread
 * 
 */
class ActivityCallThread extends Thread
{

    /**
     * A weak reference lets the activity be collected while the thread runs; run then does
     * nothing.
     */
    WeakReference<MainActivity> activityRef = null;
    int code = 0;

    /** 
     * Instantiates a new activity call thread.
     *
     * @param activity the activity
     * @param code the code
     */
    public ActivityCallThread(MainActivity activity, int code)
    {
        this.activityRef = new WeakReference<MainActivity>(activity);
        this.code = code;
        // The thread starts from the constructor, so creating the object is enough to launch the
        // call.
        start();
    }

    /** 
     * Run in new thread
     * 
     */
    public void run()
    {
        MainActivity activity = activityRef.get();
        // Launched on background thread
        if (activity != null)
        {
            activity.onAccountSelected(code);
        }
    }
}
