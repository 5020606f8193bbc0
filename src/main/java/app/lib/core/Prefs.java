package app.lib.core;

import android.content.Context;

/**
 * The app's preferences under their other name: the one store of sp.
 */
public final class Prefs {
    public static sp getInstance(Context c) {
        // Returns whatever sp.getInstance gives for this context.
        return sp.getInstance(c);
    }
}
