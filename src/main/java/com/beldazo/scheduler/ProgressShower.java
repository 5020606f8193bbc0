package com.beldazo.scheduler;

import android.app.ProgressDialog;

/**
 * Progress showing task
 * 
 */
class ProgressShower implements Runnable
{
    final MainActivity activity;
    final int messageResId;


    /**
     * Instantiates a new progress shower.
     *
     * @param activity the activity
     * @param messageResId the message res id
     */
    ProgressShower(MainActivity activity, int messageResId)
    {
        this.activity = activity;
        this.messageResId = messageResId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        // Login state is reset before the dialog is built, so the reset still happens if creating
        // or showing the dialog fails.
        activity.resetLoginState();
        // Show progress
        try
        {
            // The dialog is stored on the activity so ProgressDismisser can close it; it is not
            // cancelable, so only that dismissal removes it.
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setMessage(activity.getString(messageResId));
            activity.progressDialog.setIndeterminate(true);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
        }
        catch (Exception e)
        {
            // Ignored
        }
    }
}
