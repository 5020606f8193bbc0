/*
 * Formats the month number, 1 to 12, unpadded with pattern "M", so March gives "3";
 * PlaceholderFormatter registers it under key M.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class Month extends DateToken {
    final PlaceholderFormatter registry;

    Month(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("M");
        return partFormat.format(cal.getTime());
    }
}
