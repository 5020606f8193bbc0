package com.google.android.gms.common.api;

/**
 * Stands in for Play services' call holder zzc (compile shape for the project's own gms files):
 * zza is a call of result R run against client A, found by its API's key.
 */
public class zzc {
    public abstract static class zza<R extends Result, A extends g> {
        protected zza(Object clientKey, GoogleApiClient googleApiClient) {
        }
    }
}
