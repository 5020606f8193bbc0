/*
 * Formats the hour as two digits, 00 to 23, with pattern "HH", so 9 am gives "09";
 * PlaceholderFormatter registers it under key hh.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class Hour24Padded extends DateToken {
    final PlaceholderFormatter registry;

    Hour24Padded(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("HH");
        return partFormat.format(cal.getTime());
    }
}
