package app.lib.core;

import android.app.Activity;
import android.view.Window;

/**
 * Setup for an activity, called before its super.onCreate: the window has no title bar.
 */
public final class ActivitySetup {
    /**
     * Must run before setContentView, because Android rejects window features requested after the
     * content is set.
     */
    public static void beforeCreate(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
