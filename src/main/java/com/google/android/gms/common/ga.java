/*
 * Passes its byte array to zzc.zzc and overrides zzmV with a zzbW result.
 */
package com.google.android.gms.common;

final class ga extends zzc.zzc {
    ga(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
