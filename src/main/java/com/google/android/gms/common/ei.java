/*
 * Extends zzc.zzc, handing its constructor bytes to the superclass and overriding zzmV with
 * zzc.zza.zzbW output.
 */
package com.google.android.gms.common;

final class ei extends zzc.zzc {
  ei(byte[] bytes) { super(bytes); }
  
  @Override
  protected byte[] zzmV() { return zzc.zza.zzbW(""); }
}
