/*
 * Formats the second, 0 to 59, unpadded with pattern "s", so 10:07:04 gives "4";
 * PlaceholderFormatter registers it under key s.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class Second extends DateToken {
    final PlaceholderFormatter registry;

    Second(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("s");
        return partFormat.format(cal.getTime());
    }
}
