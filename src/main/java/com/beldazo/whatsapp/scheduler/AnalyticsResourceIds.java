/*
 * Holds one static final int, which the compiler inlines wherever it is used.
 */
package com.beldazo.whatsapp.scheduler;

public final class AnalyticsResourceIds {
   public static final int analytics = 2131034112;
}
