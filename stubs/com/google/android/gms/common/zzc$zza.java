package com.google.android.gms.common;

import java.nio.charset.Charset;

/**
 * Stands in for Play services' certificate helper (zzc.zza): turns a certificate string into its
 * bytes, one byte per char.
 */
class zzc$zza {
    static byte[] zzbW(String text) {
        return text.getBytes(Charset.forName("ISO-8859-1"));
    }
}
