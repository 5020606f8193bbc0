/*
 * Formats the minute, 0 to 59, unpadded with pattern "m", so 10:07 gives "7"; PlaceholderFormatter
 * registers it under key m.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class Minute extends DateToken {
    final PlaceholderFormatter registry;

    Minute(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("m");
        return partFormat.format(cal.getTime());
    }
}
