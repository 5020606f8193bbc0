/*
 * Same shape: forwards constructor bytes to zzc.zzc, and zzmV returns zzc.zza.zzbW output.
 */
package com.google.android.gms.common;

final class da extends zzc.zzc {
    da(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
