package app.lib.core;

/**
 * The delay argument the app passes to PremiumChecker.checkPremium, which ignores it.
 */
public final class PremiumState {
    /**
     * Changing it has no effect on checkPremium.
     */
    public static final int current = 0;
}
