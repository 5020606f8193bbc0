/*
 * Stores bytes through the zzc.zzc constructor; zzmV delegates to zzc.zza.zzbW.
 */
package com.google.android.gms.common;

final class db extends zzc.zzc {
    db(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
