/*
 * Formats the full weekday name in the default locale with pattern "EEEE", so a Monday gives
 * "Monday" in English; registered under key wdwd.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class WeekdayName extends DateToken {
    final PlaceholderFormatter registry;

    WeekdayName(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("EEEE");
        return partFormat.format(cal.getTime());
    }
}
