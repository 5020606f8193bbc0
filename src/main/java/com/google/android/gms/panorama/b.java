package com.google.android.gms.panorama;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.o;

/**
 * Both calls take a client and a Uri and return a pending result of type c.
 */
public interface b {
    o<c> a(GoogleApiClient googleApiClient, Uri uri);

    o<c> b(GoogleApiClient googleApiClient, Uri uri);
}
