/*
 * Renders the am/pm marker of a Calendar's time with SimpleDateFormat pattern "a" in the default
 * locale; PlaceholderFormatter maps it to %ampm%.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class AmPmToken extends DateToken {
    final PlaceholderFormatter registry;

    AmPmToken(PlaceholderFormatter registry) {
        super(registry);
        this.registry = registry;
    }

    @Override
    public String format(Calendar cal) {
        SimpleDateFormat partFormat = new SimpleDateFormat("a");
        return partFormat.format(cal.getTime());
    }
}
