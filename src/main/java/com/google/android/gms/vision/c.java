package com.google.android.gms.vision;

/**
 * Declares one method, a, that takes no arguments and returns nothing.
 */
public interface c {
    void a();
}
