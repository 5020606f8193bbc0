package com.google.android.gms.common.api;

/**
 * Stands in for Play services' GoogleApiClient (compile shape for the project's own gms files):
 * the client the API calls run against, and the listeners told of its connection.
 */
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
