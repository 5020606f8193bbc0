/*
 * Creates a zze client from connection settings and Plus.PlusOptions, reached through the zza
 * override of com.google.android.gms.common.api.f, and reports a fixed priority of 2.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.ex;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.PlusSession;
import com.google.android.gms.plus.internal.zze;

final class g extends com.google.android.gms.common.api.f {
    g() {
    }

    public zze a(Context context, Looper looper, zzf settings, Plus.PlusOptions plusOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // A null options value, including one passed on by zza, falls back to a default
        // Plus.PlusOptions.
        if (plusOptions == null) {
            plusOptions = new Plus.PlusOptions();
        }
        // The PlusSession receives the name from settings.zzog(), ex.a applied to settings.zzoj(),
        // plusOptions.zzaLf as a String array, an empty array, this context's package name twice,
        // null and a new PlusCommonExtras.
        return new zze(context, looper, settings, new PlusSession(settings.zzog().name, ex.a(settings.zzoj()), plusOptions.zzaLf.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras()), connectionCallbacks, listener);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public com.google.android.gms.common.api.g zza(Context context, Looper looper, zzf settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Casting a null options value succeeds, and a then substitutes the defaults.
        return a(context, looper, settings, (Plus.PlusOptions) options, connectionCallbacks, listener);
    }
}
