/*
 * Subclass of zzc.zzc that forwards its constructor bytes to super and overrides zzmV to return
 * zzc.zza.zzbW output.
 */
package com.google.android.gms.common;

final class fp extends zzc.zzc {
    fp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
