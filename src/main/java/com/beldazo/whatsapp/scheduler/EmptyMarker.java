/*
 * Package-private class that has no members and holds no state.
 */
package com.beldazo.whatsapp.scheduler;

class EmptyMarker {

}
