/*
 * Subclasses zzc.zzc with the given bytes, overriding zzmV to return zzc.zza.zzbW of an empty
 * string.
 */
package com.google.android.gms.common;

final class bv extends zzc.zzc {
    bv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
