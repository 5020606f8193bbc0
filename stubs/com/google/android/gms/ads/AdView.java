package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for Google Mobile Ads' AdView: a banner view that stays empty, as no ad ever fills;
 * loadAd reports the failure to the listener on the main looper.
 */
public final class AdView extends FrameLayout {
    String adUnitId;
    AdSize adSize;
    AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * A second size is accepted here; the real AdView throws.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        NoFillTask.post(adListener);
    }

    // No ad is shown, so there is no refresh to pause or resume.
    public void pause() {
    }

    public void resume() {
    }
}
