/*
 * Background task that creates the activity's AdManager, registers the activity itself as the
 * loaded callback, and shows the basic_ad view.
 */
package app.lib.core;

class ActivityAdTask implements Runnable {
    final BaseAppCompatActivity activity;

    ActivityAdTask(BaseAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adManager = new AdManager(activity).setLoadedCallback(activity);
        activity.adManager.showAdById(ViewIds.basic_ad);
    }
}
