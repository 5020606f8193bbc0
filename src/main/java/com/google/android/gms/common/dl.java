/*
 * Subclass of zzc.zzc that hands its byte array to the superclass.
 */
package com.google.android.gms.common;

final class dl extends zzc.zzc {
    dl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
