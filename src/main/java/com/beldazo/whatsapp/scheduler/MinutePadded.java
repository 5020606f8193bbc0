/*
 * Formats the minute as two digits with pattern "mm", so 10:07 gives "07"; Calendar.getTime drops
 * the Calendar's zone, so the default zone applies.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class MinutePadded extends DateToken {
    final PlaceholderFormatter registry;

    MinutePadded(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("mm");
        return partFormat.format(cal.getTime());
    }
}
