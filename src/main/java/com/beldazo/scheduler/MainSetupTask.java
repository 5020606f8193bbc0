/*
 * Switches the main screen from the login view to the rules screen: it reuses or creates the rules
 * fragment, enables and unlocks the drawer, hides the login container's parent, then shows and
 * commits the fragment before the rating check.
 */
package com.beldazo.scheduler;

import android.support.v4.widget.DrawerLayout;

import com.beldazo.whatsapp.scheduler.CheckRateDialog;
import com.beldazo.whatsapp.scheduler.screens.RulesFragment;

import s.lib.core.views.EasyView;

/**
 * Task to show up UI
 * 
 */
class MainSetupTask implements Runnable
{
    final MainActivity activity;
    
    /**
     * Instantiates a new main setup task.
     *
     * @param activity the activity
     */
    MainSetupTask(MainActivity activity)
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
        // Reuses an existing fragment, so repeated runs keep one instance.
        if (activity.rulesFragment == null)
        {
            activity.rulesFragment = new RulesFragment();
        }
        activity.drawerToggle.setDrawerIndicatorEnabled(true);
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED); // Unlock
        // drawer
        new EasyView<>(activity, R.id.login).parent().hide();
        activity.showFragment(activity.rulesFragment);
        // Commits now; otherwise the fragment would wait for DrawerToggle's commit when the drawer
        // closes.
        activity.commitPendingFragment();
        CheckRateDialog.shouldPromptRate(activity);
    }
}
