/*
 * Passes its bytes to zzc.zzc and overrides zzmV with the result of zzc.zza.zzbW.
 */
package com.google.android.gms.common;

final class p extends zzc.zzc {
    p(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
