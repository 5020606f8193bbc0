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
        final java.util.Set<String> keywords = new java.util.HashSet<String>();
        final java.util.List<com.google.android.gms.ads.mediation.NetworkExtras> networkExtras = new java.util.ArrayList<com.google.android.gms.ads.mediation.NetworkExtras>();

        public Builder() {
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addNetworkExtras(com.google.android.gms.ads.mediation.NetworkExtras extras) {
            networkExtras.add(extras);
            return this;
        }

        /**
         * Drops keywords and extras; the real build keeps them.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
