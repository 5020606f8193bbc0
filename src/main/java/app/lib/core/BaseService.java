package app.lib.core;

import android.app.Service;

/**
 * Service counterpart of BaseActivity: gives the library the application context.
 */
public abstract class BaseService extends Service {
    @Override
    public void onCreate() {
        // Subclasses that call super.onCreate first find CoreEnv already set.
        super.onCreate();

        CoreEnv.init(getApplicationContext());
    }
}
