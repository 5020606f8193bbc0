package com.google.android.gms.plus;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s_2;
import com.google.android.gms.plus.model.people.PersonBuffer;

/**
 * A result that holds a person buffer and a token for the next page.
 */
public interface e extends r, s_2 {
    String getNextPageToken();

    PersonBuffer getPersonBuffer();
}
