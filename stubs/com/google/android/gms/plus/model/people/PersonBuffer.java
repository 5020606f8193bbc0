package com.google.android.gms.plus.model.people;

/**
 * Stands in for Play services' PersonBuffer (compile shape for the project's own gms files).
 */
public final class PersonBuffer {
}
