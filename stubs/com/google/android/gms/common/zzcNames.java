package com.google.android.gms.common;

import java.nio.charset.Charset;

/**
 * Stands in for the member types of Play services' certificate holder zzc, which zzc inherits from
 * here: zzc.zzc, a certificate, holds a certificate's bytes and each subclass gives its bytes again
 * through zzmV(); zzc.zza turns a certificate string into its bytes, one byte per char.
 */
interface zzcNames {
    abstract class zzc {
        final byte[] bytes;

        zzc(byte[] bytes) {
            this.bytes = bytes;
        }

        protected abstract byte[] zzmV();
    }

    class zza {
        static byte[] zzbW(String text) {
            return text.getBytes(Charset.forName("ISO-8859-1"));
        }
    }
}
