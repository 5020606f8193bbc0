package com.beldazo.scheduler;

import com.beldazo.whatsapp.scheduler.screens.PointsFragment;

/**
 * Refreshes the points screen if it is the current fragment
 * 
 */
final class PointsFragmentUpdater implements Runnable
{
    /**
     * Holds the activity for as long as this runnable is referenced, and reads currentFragment
     * only when run, not when created.
     */
    final MainActivity activity;

    
    /**
     * Instantiates a new points fragment updater.
     *
     * @param activity the activity
     */
    PointsFragmentUpdater(MainActivity activity)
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
        // The cast throws when the current fragment is not a PointsFragment or is null; either
        // case is swallowed, so this only acts on the points screen.
        try
        {
            ((PointsFragment) activity.currentFragment).updatePoints();
        }
        catch (Exception e)
        {
            // Ignored, e.g. when another fragment is shown
        }
    }


}
