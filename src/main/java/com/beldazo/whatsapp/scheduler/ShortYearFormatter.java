/*
 * Date token that renders a calendar's year as two digits with "yy". It uses the default time
 * zone, not the calendar's own.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ShortYearFormatter extends DateToken {
	final PlaceholderFormatter recurrence;

	ShortYearFormatter(PlaceholderFormatter placeholderFormatter) {
		super(placeholderFormatter);
		this.recurrence = placeholderFormatter;
	}

	@Override
	public String format(Calendar calendar) {
		return new SimpleDateFormat("yy").format(calendar.getTime());
	}

}
