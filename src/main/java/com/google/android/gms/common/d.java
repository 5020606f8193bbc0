/*
 * Hands its byte array to zzc.zzc and overrides zzmV through zzc.zza.zzbW.
 */
package com.google.android.gms.common;

final class d extends zzc.zzc {
    d(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
