/*
 * Date token that renders a calendar's year in full with "yyyy". It uses the default time zone,
 * not the calendar's own.
 */
package com.beldazo.whatsapp.scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class YearFormatter extends DateToken {
	final PlaceholderFormatter recurrence;

	YearFormatter(PlaceholderFormatter placeholderFormatter) {
		super(placeholderFormatter);
		this.recurrence = placeholderFormatter;
	}

	@Override
	public String format(Calendar calendar) {
		return new SimpleDateFormat("yyyy").format(calendar.getTime());
	}

}
