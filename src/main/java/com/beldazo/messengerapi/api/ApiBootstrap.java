package com.beldazo.messengerapi.api;

/**
 * Sets up the API state at application start, before the secret is requested.
 */
class ApiBootstrap {
    static void init() {
        // Replaces any earlier instance, so getInstance then returns the new one.
        ApiStatus.setInstance(new ApiStatus());
    }
}
