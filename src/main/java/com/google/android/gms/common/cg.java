/*
 * Same shape as c: forwards constructor bytes to zzc.zzc, overrides zzmV.
 */
package com.google.android.gms.common;

final class cg extends zzc.zzc {
    cg(byte[] bytes) { super(bytes); }
    @Override
    protected byte[] zzmV() { return zzc.zza.zzbW(""); }
}
