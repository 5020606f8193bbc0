package com.google.android.gms.common;

/**
 * Stands in for the names zzc.zzc and zzc.zza of Play services' certificate holder: zzc inherits
 * them from here, and they hand on to zzc$zzc and zzc$zza.
 */
interface zzcNames {
    abstract class zzc extends zzc$zzc {
        zzc(byte[] bytes) {
            super(bytes);
        }
    }

    class zza extends zzc$zza {
    }
}
