/*
 * Formats the day of the month unpadded with SimpleDateFormat pattern "d", so the 5th gives "5";
 * PlaceholderFormatter registers it under key d.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DayOfMonth extends DateToken {
    final PlaceholderFormatter registry;

    DayOfMonth(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("d");
        return partFormat.format(cal.getTime());
    }
}
