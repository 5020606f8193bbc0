package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.internal.zzf;

/**
 * Stands in for Play services' Plus client zze (compile shape for the project's own gms files).
 */
public class zze implements g {
    public zze(Context context, Looper looper, zzf settings, PlusSession session, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener listener) {
    }
}
