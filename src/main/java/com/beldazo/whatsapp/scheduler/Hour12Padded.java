/*
 * Formats the hour as two digits, 00 to 11, with pattern "KK", so 3 pm gives "03" and noon "00";
 * registered under key kk.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class Hour12Padded extends DateToken {
    final PlaceholderFormatter registry;

    Hour12Padded(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("KK");
        return partFormat.format(cal.getTime());
    }
}
