package com.google.android.gms.common.api;

/**
 * Stands in for Play services' Releasable (compile shape for the project's own gms files): a result
 * that holds resources.
 */
public interface r {
}
