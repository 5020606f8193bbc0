/*
 * Formats the abbreviated weekday name in the default locale with pattern "EEE", so a Monday gives
 * "Mon" in English; registered under key wd.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class WeekdayShort extends DateToken {
    final PlaceholderFormatter registry;

    WeekdayShort(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("EEE");
        return partFormat.format(cal.getTime());
    }
}
