/*
 * Declares one method, a, that receives a byte array.
 */
package com.google.android.gms.vision;

public interface b {
    void a(byte[] data);
}
