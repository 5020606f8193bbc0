/*
 * Formats the second as two digits with pattern "ss", so 10:07:04 gives "04"; PlaceholderFormatter
 * registers it under key ss.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class SecondPadded extends DateToken {
    final PlaceholderFormatter registry;

    SecondPadded(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("ss");
        return partFormat.format(cal.getTime());
    }
}
