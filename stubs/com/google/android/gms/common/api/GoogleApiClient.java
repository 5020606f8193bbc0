package com.google.android.gms.common.api;

/**
 * Stands in for Play services' GoogleApiClient (compile shape for the project's own gms files):
 * the client the API calls run against.
 */
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
    }
}
