package app.lib.core;

import android.content.Context;

/**
 * The library's hold on the application context, set by every base activity and service.
 */
public final class CoreEnv {
    static Context appContext = null;

    public static void init(Context context) {
        // Keeps the application context, so no activity or service is held past its life.
        appContext = context.getApplicationContext();
    }
}
