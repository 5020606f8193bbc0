package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.internal.zzf;

/**
 * Stands in for Play services' panorama client ho (compile shape for the project's own gms files).
 */
public class ho implements g {
    public ho(Context context, Looper looper, zzf settings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener listener) {
    }
}
