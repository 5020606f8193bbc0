/*
 * Subclass of zzc.zzc whose zzmV returns zzc.zza.zzbW's bytes for a literal; constructor bytes go
 * to super.
 */
package com.google.android.gms.common;

final class ej extends zzc.zzc {
  ej(byte[] bytes) { super(bytes); }
  
  @Override
  protected byte[] zzmV() { return zzc.zza.zzbW(""); }
}
