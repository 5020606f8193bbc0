/*
 * Passes its bytes to zzc.zzc and answers zzmV with the array zzc.zza.zzbW builds from a literal.
 */
package com.google.android.gms.common;

final class ek extends zzc.zzc {
  ek(byte[] bytes) { super(bytes); }
  
  @Override
  protected byte[] zzmV() { return zzc.zza.zzbW(""); }
}
