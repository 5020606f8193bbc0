/*
 * Extends g of itself with a URL string and whether it is set.
 */
package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.g;

public interface d extends g<d> {
    String getUrl();

    boolean hasUrl();
}
