package com.google.android.gms.common.api;

/**
 * Stands in for Play services' Api.Client (compile shape for the project's own gms files): the
 * connection to one API.
 */
public interface g {
}
