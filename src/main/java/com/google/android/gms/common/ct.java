/*
 * Hands its bytes to zzc.zzc and overrides zzmV with zzbW's result for a constant argument.
 */
package com.google.android.gms.common;

final class ct extends zzc.zzc {
   ct(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] zzmV() {
      return zzc.zza.zzbW("");
   }
}
