/*
 * Hands its byte array to zzc.zzc; zzmV returns whatever zzc.zza.zzbW yields.
 */
package com.google.android.gms.common;

final class em extends zzc.zzc {
    em(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
