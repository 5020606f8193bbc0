package app.lib.core;

/**
 * The delay argument the app passes to PremiumChecker.checkPremium, which ignores it.
 */
public final class LicenseConstants {
    /**
     * Any value here gives the same premium check.
     */
    public static final int DEFAULT = 0;
}
