/*
 * Gives its bytes to zzc.zzc and answers zzmV from zzc.zza.zzbW on a constant argument.
 */
package com.google.android.gms.common;

final class cv extends zzc.zzc {
   cv(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] zzmV() {
      return zzc.zza.zzbW("");
   }
}
