package app.lib.core;

/**
 * The premium packages; the ordinal is the warns argument of PremiumChecker.checkPremium, which
 * ignores it.
 */
public enum PremiumPackage {
    /**
     * Adding a constant before this one shifts its ordinal.
     */
    PKG_SCHEDULER_PREM
}
