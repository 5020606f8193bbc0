/*
 * Declares drawable lookup by an int and a validity check.
 */
package com.google.android.gms.plus;

import android.graphics.drawable.Drawable;

interface k {
    Drawable getDrawable(int i);

    boolean isValid();
}
