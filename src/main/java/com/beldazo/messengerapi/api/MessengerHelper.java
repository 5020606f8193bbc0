/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.beldazo.messengerapi.api;

class MessengerHelper {
}
