/*
 * Subclass of zzc.zzc whose zzmV override returns the bytes that zzc.zza.zzbW produces.
 */
package com.google.android.gms.common;

final class eq extends zzc.zzc {
    eq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
