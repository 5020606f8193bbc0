/*
 * Extends g of itself with a value string, a primary flag and their presence checks.
 */
package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.g;

public interface f extends g<f> {
    String getValue();

    boolean hasPrimary();

    boolean hasValue();

    boolean isPrimary();
}
