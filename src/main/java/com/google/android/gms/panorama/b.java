/*
 * Declares two calls that each take a client and a Uri and return a pending c result.
 */
package com.google.android.gms.panorama;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface b {
    PendingResult<c> a(GoogleApiClient googleApiClient, Uri uri);

    PendingResult<c> b(GoogleApiClient googleApiClient, Uri uri);
}
