/*
 * Loaded callback that AdLoaderTask hands to AdManager; it looks up the basic_content container of
 * the loader's activity.
 */
package app.lib.core;

import android.widget.RelativeLayout;

class ContentCheckTask implements Runnable {
    final AdLoaderTask loader;

    ContentCheckTask(AdLoaderTask l) {
        this.loader = l;
    }

    @Override
    public void run() {
        if (loader.activity.findViewOf(RelativeLayout.class, ViewIds.basic_content) == null) {
            // do nothing
        }
    }
}
