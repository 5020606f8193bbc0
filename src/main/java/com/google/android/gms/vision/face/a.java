/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.google.android.gms.vision.face;

class a {
}
