package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.o;
import com.google.android.gms.plus.model.people.Person;

import java.util.Collection;

/**
 * Only the first a returns a Person directly; every other call returns a pending result of type e.
 */
public interface d {
    Person a(GoogleApiClient googleApiClient);

    o<e> a(GoogleApiClient googleApiClient, int number, String text);

    o<e> a(GoogleApiClient googleApiClient, String text);

    o<e> a(GoogleApiClient googleApiClient, Collection<String> values);

    o<e> a(GoogleApiClient googleApiClient, String... values);

    o<e> b(GoogleApiClient googleApiClient);
}
