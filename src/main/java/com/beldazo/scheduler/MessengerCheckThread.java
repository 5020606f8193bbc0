package com.beldazo.scheduler;

import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.whatsapp.scheduler.GcmManager;
import com.beldazo.whatsapp.scheduler.SchedulerUtils;

import java.lang.ref.WeakReference;

/**
 * Check if everything is in order
 * 
 */
class MessengerCheckThread extends Thread
{

    WeakReference<MainActivity> activityRef = null;

    /**
     * Instantiates a new messenger check thread.
     *
     * @param activity the activity
     */
    public MessengerCheckThread(MainActivity activity)
    {
        this.activityRef = new WeakReference<MainActivity>(activity);
        start();
    }

    /**
     * 
     * Check if required apps are installed.
     * 
     */
    public void run()
    {
        // This runs on its own thread; UI calls on the activity must handle being called off the
        // main thread.
        MainActivity activity = activityRef.get();
        if (activity == null)
            return;
        // Show progress
        activity.showMessage(R.string.checkmessengers);
        // Check if installed
        if (!SchedulerUtils.isPackageInstalled(activity, "com.whatsapp"))
        {
            // Need to get WhatsApp before proceeding
            activity.resetLoginState();
            // Show message
            SchedulerUtils.showCancelableDialog(activity, R.string.whatsappneeded, MainActivity.DIALOG_FINISH, activity,
                    false);
        }
        else if (!SchedulerUtils.isPackageInstalled(activity, Constants.PACKAGE_NAME))
        {
            // DIALOG_FINISH and DIALOG_API_NEEDED tell the caller which app is missing.
            activity.resetLoginState();
            SchedulerUtils.showCancelableDialog(activity, R.string.apineeded, MainActivity.DIALOG_API_NEEDED, activity, false);
        }
        else
        {
            // Both apps installed
            if (!ApiStatus.isReady())
            {
                // API not ready yet
                activity.requestApiAccess();
            }
            // GCM refresh runs whenever both apps exist, even right after requestApiAccess was called.
            activity.showMessage(R.string.checkgcm);
            GcmManager.getInstance().refreshRegistrationIfNeeded(activity);
            // Login state is reset in every branch, so the login UI never stays in progress after
            // this check.
            activity.resetLoginState();
        }
    }
}
