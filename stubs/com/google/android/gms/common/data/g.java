package com.google.android.gms.common.data;

/**
 * Stands in for Play services' Freezable (compile shape for the project's own gms files).
 */
public interface g<T> {
}
