/*
 * Formats the day of the month as two digits with pattern "dd", so the 5th gives "05";
 * PlaceholderFormatter registers it under key dd.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DayOfMonthPadded extends DateToken {
    final PlaceholderFormatter registry;

    DayOfMonthPadded(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("dd");
        return partFormat.format(cal.getTime());
    }
}
