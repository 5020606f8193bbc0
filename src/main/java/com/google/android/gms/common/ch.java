/*
 * Forwards its byte array to zzc.zzc and builds zzmV's bytes with zzc.zza.zzbW.
 */
package com.google.android.gms.common;

final class ch extends zzc.zzc {
    ch(byte[] bytes) { super(bytes); }
    @Override
    protected byte[] zzmV() { return zzc.zza.zzbW(""); }
}
