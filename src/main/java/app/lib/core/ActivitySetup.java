package app.lib.core;

import android.app.Activity;
import android.view.Window;

/**
 * Setup for an activity, called before its super.onCreate: the library gets the application
 * context, the main thread may do disk and network work, and the window has no title bar.
 */
public final class ActivitySetup {
    public static void beforeCreate(Activity activity) {
        CoreEnv.init(activity.getApplicationContext());

        if (android.os.Build.VERSION.SDK_INT >= 9) {
            android.os.StrictMode.setThreadPolicy(new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build());
        }

        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
