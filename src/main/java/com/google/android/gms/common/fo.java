/*
 * Subclass of zzc.zzc that hands its bytes to super and overrides zzmV to return zzc.zza.zzbW
 * output.
 */
package com.google.android.gms.common;

final class fo extends zzc.zzc {
    fo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
