package com.beldazo.whatsapp.scheduler;

/**
 * Holds no members and is not used.
 */
public final class UnusedHolderTwo {
}
