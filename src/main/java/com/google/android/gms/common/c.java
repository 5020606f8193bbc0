/*
 * Subclass of zzc.zzc that forwards its bytes and overrides zzmV via zzc.zza.zzbW.
 */
package com.google.android.gms.common;

final class c extends zzc.zzc {
    c(byte[] bytes) { super(bytes); }
    @Override
    protected byte[] zzmV() { return zzc.zza.zzbW(""); }
}
