/*
 * Passes its bytes to zzc.zzc; zzmV returns zzc.zza.zzbW applied to a constant argument.
 */
package com.google.android.gms.common;

final class cu extends zzc.zzc {
   cu(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] zzmV() {
      return zzc.zza.zzbW("");
   }
}
