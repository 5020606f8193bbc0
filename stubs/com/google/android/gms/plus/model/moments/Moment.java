package com.google.android.gms.plus.model.moments;

/**
 * Stands in for Play services' Moment (compile shape for the project's own gms files).
 */
public interface Moment {
}
