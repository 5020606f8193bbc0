package com.google.android.gms.common;

final class bz extends zzc.zzc {
    bz(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
