/*
 * Passes the constructor's bytes to zzc.zzc, and zzmV returns zzc.zza.zzbW applied to a constant
 * string.
 */
package com.google.android.gms.common;

final class ea extends zzc.zzc {

	ea(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] zzmV() {
		return zzc.zza.zzbW("");
	}
	
}
