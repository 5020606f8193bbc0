package com.beldazo.whatsapp.scheduler;

/**
 * Holds no members and is not used by the code shown here.
 */
public final class UnusedHolder {
}
