package com.beldazo.scheduler;

/**
 * Progress dismiss task
 * 
 */
class ProgressDismisser implements Runnable
{
    final MainActivity activity;


    /**
     * Instantiates a new progress dismisser.
     *
     * @param activity the activity
     */
    ProgressDismisser(MainActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        // Remove progress
        if (activity.progressDialog != null)
        {
            // Dismiss may throw, for example once the window is gone; the field is cleared anyway,
            // so a later run does nothing.
            try
            {
                activity.progressDialog.dismiss();
            }
            catch (Exception e)
            {
                // Ignored
            }
            activity.progressDialog = null;
        }
    }
}
