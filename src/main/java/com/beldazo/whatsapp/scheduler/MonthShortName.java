/*
 * Formats the abbreviated month name in the default locale with pattern "MMM", so March gives
 * "Mar" in English; registered under key mtxt.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class MonthShortName extends DateToken {
    final PlaceholderFormatter registry;

    MonthShortName(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("MMM");
        return partFormat.format(cal.getTime());
    }
}
