package com.beldazo.scheduler;

import android.text.format.DateFormat;
import android.widget.TextView;

import java.util.Date;

import app.lib.core.Prefs;

/**
 * Update the no of points in 'Points' panel.
 *
 */
final class PointsUpdater implements Runnable
{
    final TextView pointsView;
    final MainActivity activity;
    final TextView dateView;
    
    /**
     * Instantiates a new points updater.
     *
     * @param pointsView the points view
     * @param activity the activity
     * @param dateView the date view
     */
    PointsUpdater(TextView pointsView, MainActivity activity, TextView dateView)
    {
        this.pointsView = pointsView;
        this.activity = activity;
        this.dateView = dateView;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        // Both values are read from shared prefs on each run, so posting this again after prefs
        // change refreshes the panel.
        pointsView.setText(String.valueOf(Prefs.getInstance(activity).getLong("points")));
        // The timestamp is treated as epoch milliseconds and formatted with the device's locale
        // date format.
        dateView.setText(DateFormat.getDateFormat(activity).format(
                new Date(Prefs.getInstance(activity).getLong("points_ts"))));
    }
}
