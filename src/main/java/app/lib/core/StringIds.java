package app.lib.core;

import com.beldazo.whatsapp.scheduler.StringResourceIds;

/**
 * The strings the library uses, as the app's StringResourceIds defines them.
 */
public final class StringIds {
    /**
     * Each value is fixed once this class is initialised, and the names follow the app's resource
     * names.
     */
    public static final int invalidliz = StringResourceIds.invalidliz;
    public static final int premfeature = StringResourceIds.premfeature;
    public static final int premupd = StringResourceIds.premupd;
    public static final int tut = StringResourceIds.tut;
    public static final int tutskip = StringResourceIds.tutskip;
    public static final int tutswipe = StringResourceIds.tutswipe;
}
