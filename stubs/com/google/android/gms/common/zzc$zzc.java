package com.google.android.gms.common;

/**
 * Stands in for Play services' certificate (zzc.zzc): holds a certificate's bytes; each subclass
 * gives its bytes again through zzmV().
 */
abstract class zzc$zzc {
    final byte[] bytes;

    zzc$zzc(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] zzmV();
}
