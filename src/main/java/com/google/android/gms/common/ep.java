/*
 * Subclass of zzc.zzc that passes its byte array up and overrides zzmV with bytes from
 * zzc.zza.zzbW.
 */
package com.google.android.gms.common;

final class ep extends zzc.zzc {
    ep(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
