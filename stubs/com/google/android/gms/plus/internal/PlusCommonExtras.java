package com.google.android.gms.plus.internal;

/**
 * Stands in for Play services' PlusCommonExtras (compile shape for the project's own gms files).
 */
public final class PlusCommonExtras {
    public PlusCommonExtras() {
    }
}
