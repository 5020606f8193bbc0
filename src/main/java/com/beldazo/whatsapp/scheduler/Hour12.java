/*
 * Formats the hour as 0 to 11 with pattern "K", so 12:30 pm gives "0"; PlaceholderFormatter
 * registers it under key k.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class Hour12 extends DateToken {
    final PlaceholderFormatter registry;

    Hour12(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("K");
        return partFormat.format(cal.getTime());
    }
}
