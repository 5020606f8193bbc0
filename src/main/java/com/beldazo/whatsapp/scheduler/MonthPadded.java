/*
 * Formats the month number as two digits with pattern "MM", so March gives "03";
 * PlaceholderFormatter registers it under key MM, not mm.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class MonthPadded extends DateToken {
    final PlaceholderFormatter registry;

    MonthPadded(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("MM");
        return partFormat.format(cal.getTime());
    }
}
