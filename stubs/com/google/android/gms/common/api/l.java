package com.google.android.gms.common.api;

/**
 * Stands in for Play services' OnConnectionFailedListener (compile shape for the project's own gms
 * files).
 */
public interface l {
}
