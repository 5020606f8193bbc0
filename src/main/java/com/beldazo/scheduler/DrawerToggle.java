package com.beldazo.scheduler;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Callback to do commits
 * 
 */
class DrawerToggle extends ActionBarDrawerToggle
{
    /**
     * Held weakly so the toggle does not keep a destroyed activity alive.
     */
    private WeakReference<MainActivity> activityRef = null;

    /**
     * Instantiates a new drawer toggle
     *
     * @param activity the activity
     * @param drawerLayout the drawer layout
     * @param toolbar the toolbar
     * @param openDrawerContentDescRes the open drawer content desc res
     * @param closeDrawerContentDescRes the close drawer content desc res
     */
    public DrawerToggle(MainActivity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes)
    {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        activityRef = new WeakReference<MainActivity>(activity);
    }
    

    /** Called when a drawer has settled in a completely closed state. */
    public void onDrawerClosed(View view)
    {
        MainActivity activity = activityRef.get();
        if (activity != null)
        {
            // A fragment change is deferred until the drawer has fully closed, so the swap does
            // not run during the close animation. Nothing happens if the activity was already
            // collected.
            activity.commitPendingFragment();
        }
    }
}
