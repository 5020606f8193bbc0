/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.beldazo.whatsapp.scheduler;

class EmptyMarker2 {

}
