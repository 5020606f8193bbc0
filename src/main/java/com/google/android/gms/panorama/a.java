/*
 * Builds a ho instance from a context, looper, settings and both connection callbacks, reached
 * through the zza override of com.google.android.gms.common.api.f.
 */
package com.google.android.gms.panorama;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.ho;

final class a extends f {
    a() {
    }

    public ho a(Context context, Looper looper, zzf settings, com.google.android.gms.common.api.c options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        return new ho(context, looper, settings, connectionCallbacks, listener);
    }

    @Override
    public g zza(Context context, Looper looper, zzf settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // The cast accepts only null or an instance of com.google.android.gms.common.api.c; any
        // other options object throws ClassCastException here.
        return a(context, looper, settings, (com.google.android.gms.common.api.c) options, connectionCallbacks, listener);
    }
}
