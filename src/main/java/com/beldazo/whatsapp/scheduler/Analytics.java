/*
 * Holds one integer identifier constant, gtm_analytics, equal to 0x7f060000.
 */
package com.beldazo.whatsapp.scheduler;

public final class Analytics
{
    public static final int gtm_analytics = 0x7f060000;
}
