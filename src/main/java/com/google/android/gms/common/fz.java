/*
 * Subclass of zzc.zzc that passes its bytes upward; zzmV returns zzc.zza.zzbW's result.
 */
package com.google.android.gms.common;

final class fz extends zzc.zzc {
    fz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
