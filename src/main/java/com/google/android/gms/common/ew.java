/*
 * Subclass of zzc.zzc that passes its bytes up and overrides zzmV to return zzc.zza.zzbW output.
 */
package com.google.android.gms.common;

final class ew extends zzc.zzc {
    ew(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
