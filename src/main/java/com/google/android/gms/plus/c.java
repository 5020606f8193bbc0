/*
 * Result that also extends r and exposes a moments buffer, a next page token and an updated
 * string.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.Result;

public interface c extends r, Result {
    com.google.android.gms.plus.model.moments.a getMomentBuffer();

    String getNextPageToken();

    String getUpdated();
}
