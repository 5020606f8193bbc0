/*
 * Subclass of zzc.zzc that gives its constructor bytes to the superclass and overrides zzmV via
 * zzc.zza.zzbW.
 */
package com.google.android.gms.common;

final class ev extends zzc.zzc {
    ev(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
