/*
 * Extends g of itself with left and top image offsets and checks for whether each is set.
 */
package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.g;

public interface b extends g<b> {
    int getLeftImageOffset();

    int getTopImageOffset();

    boolean hasLeftImageOffset();

    boolean hasTopImageOffset();
}
