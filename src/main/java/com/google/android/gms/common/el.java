/*
 * Passes a byte array up to zzc.zzc and overrides zzmV with zzc.zza.zzbW output.
 */
package com.google.android.gms.common;

final class el extends zzc.zzc {
    el(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
