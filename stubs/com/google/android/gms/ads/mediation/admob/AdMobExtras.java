package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

/**
 * Stands in for Google Mobile Ads' AdMobExtras: extra request settings (here the ad's colours).
 */
public final class AdMobExtras implements com.google.android.gms.ads.mediation.NetworkExtras {
    final Bundle extras;

    public AdMobExtras(Bundle extras) {
        this.extras = extras;
    }
}
