package com.tapjoy;

/**
 * Stands in for the Tapjoy offer wall's TapjoyConnect: there are no offers and no points. An
 * instance exists only after a connect request, and the app makes none, so there is no instance.
 */
public final class TapjoyConnect {
    private TapjoyConnect() {
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        // Always null here, unlike Tapjoy after a connect request.
        return null;
    }

    public void setUserID(String userId) {
    }

    public void setCurrencyMultiplier(float multiplier) {
    }

    public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
    }

    public void showOffers() {
    }
}
