package com.google.android.gms.common;

final class bv extends zzc.zzc {
    bv(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
