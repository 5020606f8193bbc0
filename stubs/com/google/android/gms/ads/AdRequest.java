package com.google.android.gms.ads;

/**
 * Stands in for Google Mobile Ads' AdRequest: a request for an ad. The stand-in has no ads, so
 * every request ends in ERROR_CODE_NO_FILL.
 */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
