package com.google.android.gms.ads.mediation;

/**
 * Stands in for Google Mobile Ads' NetworkExtras: the type of an ad network's extra request
 * settings.
 */
public interface NetworkExtras {
}
