/*
 * Declares one method, a, that maps a T value to an i of T.
 */
package com.google.android.gms.vision;

public interface h<T> {
    i<T> a(T t);
}
