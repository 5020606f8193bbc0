/*
 * Extends g of itself with min and max values and their presence checks.
 */
package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.g;

public interface a extends g<a> {
    int getMax();

    int getMin();

    boolean hasMax();

    boolean hasMin();
}
