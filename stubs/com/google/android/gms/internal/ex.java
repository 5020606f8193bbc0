package com.google.android.gms.internal;

import java.util.Collection;

/**
 * Stands in for Play services' scope helper ex (compile shape for the project's own gms files):
 * gives scopes as an array.
 */
public final class ex {
    private ex() {
    }

    public static String[] a(Collection<String> scopes) {
        return scopes.toArray(new String[0]);
    }
}
