package com.google.android.gms.ads;

/**
 * Stands in for Google Mobile Ads' AdSize: a banner's size in dp; SMART_BANNER is the full width
 * (-1) at the automatic height (-2).
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
