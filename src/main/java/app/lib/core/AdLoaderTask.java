package app.lib.core;

/**
 * Runs on a background thread and assigns adManager there; until it does, onPause and onResume skip
 * the ad calls.
 */
class AdLoaderTask implements Runnable {
    final BaseActivity activity;

    AdLoaderTask(BaseActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        activity.adManager = new AdManager(activity).setLoadedCallback(new ContentCheckTask(this));
        activity.adManager.showAdById(ViewIds.basic_ad);
    }
}
