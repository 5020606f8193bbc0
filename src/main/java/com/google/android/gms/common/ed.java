/*
 * Passes the given bytes to zzc.zzc and overrides zzmV with zzc.zza.zzbW's result.
 */
package com.google.android.gms.common;

final class ed extends zzc.zzc {
    ed(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
