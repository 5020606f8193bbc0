/*
 * Passes its bytes to zzc.zzc and overrides zzmV with the result of zzc.zza.zzbW.
 */
package com.google.android.gms.common;

final class o extends zzc.zzc {
    o(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
