/*
 * Abstract generic base whose constructor passes Plus.zzQf and the given client to zzc.zza.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.zzc;
import com.google.android.gms.plus.internal.zze;

public abstract class h<R extends Result> extends zzc.zza<R, zze> {
    public h(GoogleApiClient googleApiClient) {
        super(Plus.zzQf, googleApiClient);
    }
}
