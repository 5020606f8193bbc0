package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzf;

/**
 * Stands in for Play services' Api client builder (compile shape for the project's own gms files):
 * builds an API's client; builders of a lower priority number come first.
 */
public abstract class f {
    public abstract g zza(Context context, Looper looper, zzf settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener listener);

    public int getPriority() {
        return Integer.MAX_VALUE;
    }
}
