package com.google.android.gms.plus.model.people;

/**
 * Stands in for Play services' Person (compile shape for the project's own gms files).
 */
public interface Person {
}
