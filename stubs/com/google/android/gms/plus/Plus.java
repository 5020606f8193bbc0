package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for Play services' Plus (compile shape for the project's own gms files): the key of the
 * Plus client (zzQf) and its options (the app activity types, zzaLf).
 */
public final class Plus {
    public static final Object zzQf = new Object();

    private Plus() {
    }

    public static final class PlusOptions {
        final Set<String> zzaLf = new HashSet<String>();

        public PlusOptions() {
        }
    }
}
