/*
 * Declares people calls on a client: a with the client alone returns a Person directly, while the
 * overloads taking a number and text, text, a collection or varargs of strings, and b return a
 * pending e result.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.plus.model.people.Person;

import java.util.Collection;

public interface d {
    Person a(GoogleApiClient googleApiClient);

    PendingResult<e> a(GoogleApiClient googleApiClient, int number, String text);

    PendingResult<e> a(GoogleApiClient googleApiClient, String text);

    PendingResult<e> a(GoogleApiClient googleApiClient, Collection<String> values);

    PendingResult<e> a(GoogleApiClient googleApiClient, String... values);

    PendingResult<e> b(GoogleApiClient googleApiClient);
}
