package com.google.android.gms.common;

/**
 * Stands in for Play services' certificate holder zzc. Its member types zzc and zza are inherited
 * from zzcNames, since a class may not declare a member class with its own name.
 */
final class zzc implements zzcNames {
    private zzc() {
    }
}
