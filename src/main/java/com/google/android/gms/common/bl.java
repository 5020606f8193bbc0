/*
 * Passes the given bytes to the zzc.zzc constructor and overrides zzmV with zzc.zza.zzbW's result.
 */
package com.google.android.gms.common;

final class bl extends zzc.zzc {
    bl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
