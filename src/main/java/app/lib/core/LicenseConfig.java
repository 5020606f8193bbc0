package app.lib.core;

/**
 * The delay argument the app passes to PremiumChecker.checkPremium, which ignores it.
 */
public final class LicenseConfig {
    /**
     * Changing this value does not change the premium check.
     */
    public static final int KEY = 0;
}
