package app.lib.core;

/**
 * The delay argument the app passes to PremiumChecker.checkPremium, which ignores it.
 */
public final class LicenseKey {
    /**
     * Changing this value has no effect on checkPremium.
     */
    public static final int VALUE = 0;
}
