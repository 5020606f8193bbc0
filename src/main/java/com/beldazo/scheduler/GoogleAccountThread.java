package com.beldazo.scheduler;

import android.accounts.AccountManager;

import com.beldazo.whatsapp.scheduler.SchedulerUtils;

import java.lang.ref.WeakReference;

/**
 * Looks up the Google accounts on the device
 * 
 */
class GoogleAccountThread extends Thread
{
    WeakReference<MainActivity> activityRef = null;

    /**
     * Instantiates a new google account thread.
     *
     * @param activity the activity
     */
    public GoogleAccountThread(MainActivity activity)
    {
        this.activityRef = new WeakReference<MainActivity>(activity);
        start();
    }

    /**
     *
     * Get the google accounts available
     */
    public void run()
    {
        MainActivity activity = activityRef.get();
        if (activity == null)
            return;
        // Get an accountmanager
        activity.accountManager = AccountManager.get(activity);
        if (activity.accountManager != null)
        {
            // Get the google accounts
            activity.accounts = activity.accountManager.getAccountsByType("com.google");
            // Only accounts of type com.google count; with none, the dialog is shown and no
            // account call is started.
            if (activity.accounts.length == 0)
            {
                // No accounts found
                SchedulerUtils.showCancelableDialog(activity, R.string.googleacc_needed, MainActivity.DIALOG_FINISH,
                        activity, false);
            }
            else
            {
                // Call the account selected routine 
                activity.worker = new ActivityCallThread(activity, 0);
            }
        }
    }
}
