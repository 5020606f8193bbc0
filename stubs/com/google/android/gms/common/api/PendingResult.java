package com.google.android.gms.common.api;

/**
 * Stands in for Play services' PendingResult (compile shape for the project's own gms files): a
 * result still to come.
 */
public interface PendingResult<R extends Result> {
}
