package app.lib.core;

import com.beldazo.whatsapp.scheduler.Drawables;

/**
 * The toast icons, as the app's Drawables defines them.
 */
final class ToastIds {
    /**
     * Both values are fixed once this class is initialised.
     */
    static final int toasterror = Drawables.toasterror;
    static final int toastsuccess = Drawables.toastsuccess;
}
