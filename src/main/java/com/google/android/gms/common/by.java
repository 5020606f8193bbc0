package com.google.android.gms.common;

final class by extends zzc.zzc {
    by(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] zzmV() {
        return zzc.zza.zzbW("");
    }
}
