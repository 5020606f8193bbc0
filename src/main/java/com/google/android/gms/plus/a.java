/*
 * Declares three client calls: b returns nothing, c returns a String, a returns a pending Status.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface a {
    void b(GoogleApiClient googleApiClient);

    String c(GoogleApiClient googleApiClient);

    PendingResult<Status> a(GoogleApiClient googleApiClient);
}
