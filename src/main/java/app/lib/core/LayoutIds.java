package app.lib.core;

import com.beldazo.whatsapp.scheduler.Layouts;

/**
 * The layouts the pager package uses, as the app's Layouts defines them.
 */
public final class LayoutIds {
    /**
     * The value is fixed once this class is initialised.
     */
    public static final int activity_tut = Layouts.activity_tut;
}
