package com.google.android.gms.common.api;

/**
 * Stands in for Play services' Api.ApiOptions (compile shape for the project's own gms files): the
 * options an API is built with.
 */
public interface c {
}
