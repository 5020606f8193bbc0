/*
 * Subclasses zzc.zzc with the given bytes, overriding zzmV to return zzc.zza.zzbW of an empty
 * string.
 */
package com.google.android.gms.common;

final class bz extends zzc.zzc {
    bz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
