package com.google.android.gms.common.api;

/**
 * Stands in for Play services' Result (compile shape for the project's own gms files): the result
 * of an API call.
 */
public interface Result {
}
