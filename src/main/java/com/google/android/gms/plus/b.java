/*
 * Declares four overloads of a on a client: with a Moment or a text they return a pending Status,
 * with nothing or with a number, strings and a Uri they return a pending c result.
 */
package com.google.android.gms.plus;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.model.moments.Moment;

public interface b {
    PendingResult<Status> a(GoogleApiClient googleApiClient, Moment moment);

    PendingResult<c> a(GoogleApiClient googleApiClient);

    PendingResult<c> a(GoogleApiClient googleApiClient, int number, String first, Uri uri, String second, String third);

    PendingResult<Status> a(GoogleApiClient googleApiClient, String text);
}
