/*
 * Formats the full month name in the default locale with pattern "MMMM", so March gives "March" in
 * English; registered under key mtxtmtxt.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class MonthName extends DateToken {
    final PlaceholderFormatter registry;

    MonthName(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("MMMM");
        return partFormat.format(cal.getTime());
    }
}
