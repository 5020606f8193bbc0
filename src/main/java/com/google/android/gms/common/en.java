/*
 * Wraps a byte array in zzc.zzc, overriding zzmV to return zzc.zza.zzbW's result.
 */
package com.google.android.gms.common;

final class en extends zzc.zzc {
    en(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
