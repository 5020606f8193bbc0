package com.google.android.gms.plus;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.o;
import com.google.android.gms.plus.model.moments.Moment;

/**
 * Overloads told apart by their parameter lists; each returns a pending result.
 */
public interface b {
    o<Status> a(GoogleApiClient googleApiClient, Moment moment);

    o<c> a(GoogleApiClient googleApiClient);

    o<c> a(GoogleApiClient googleApiClient, int number, String first, Uri uri, String second, String third);

    o<Status> a(GoogleApiClient googleApiClient, String text);
}
