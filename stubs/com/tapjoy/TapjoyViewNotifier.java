package com.tapjoy;

/**
 * Stands in for Tapjoy's TapjoyViewNotifier: told when an offer-wall view opens and closes.
 */
public interface TapjoyViewNotifier {
    void viewWillOpen(int viewType);

    void viewDidOpen(int viewType);

    void viewWillClose(int viewType);

    void viewDidClose(int viewType);
}
