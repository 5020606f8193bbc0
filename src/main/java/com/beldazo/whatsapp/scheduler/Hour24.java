/*
 * Formats the hour as 0 to 23 with pattern "H", so 3 pm gives "15" and 9 am "9"; registered under
 * key h.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class Hour24 extends DateToken {
    final PlaceholderFormatter registry;

    Hour24(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("H");
        return partFormat.format(cal.getTime());
    }
}
