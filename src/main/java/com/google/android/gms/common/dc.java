/*
 * Hands the given bytes to zzc.zzc, and zzmV returns zzc.zza.zzbW's result.
 */
package com.google.android.gms.common;

final class dc extends zzc.zzc {
  dc(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] zzmV() {
    return zzc.zza.zzbW("");
  }
}
