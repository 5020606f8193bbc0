/*
 * Result that also extends r and yields a PersonBuffer plus the token for the next page.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.plus.model.people.PersonBuffer;

public interface e extends r, Result {
    String getNextPageToken();

    PersonBuffer getPersonBuffer();
}
