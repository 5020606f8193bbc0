package com.google.android.gms.common.api;

/**
 * Stands in for Play services' Status (compile shape for the project's own gms files): the result
 * of a call that returns no data.
 */
public final class Status implements Result {
}
