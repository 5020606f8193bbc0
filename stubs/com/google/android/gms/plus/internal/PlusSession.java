package com.google.android.gms.plus.internal;

/**
 * Stands in for Play services' PlusSession (compile shape for the project's own gms files): who a
 * Plus client acts for and what it asks for.
 */
public final class PlusSession {
    /**
     * Ignores its arguments, which Play services keeps.
     */
    public PlusSession(String accountName, String[] scopes, String[] visibleActions, String[] requiredFeatures, String packageName, String callingPackageName, String applicationName, PlusCommonExtras extras) {
    }
}
