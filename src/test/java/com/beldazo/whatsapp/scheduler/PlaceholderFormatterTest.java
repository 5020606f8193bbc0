/*
 * Checks PlaceholderFormatter.expand against values from the current Calendar. %name% takes the
 * CustomValue text, date tokens accept shifts such as +1d or -1y, and unknown or malformed tokens
 * stay as written.
 */
package com.beldazo.whatsapp.scheduler;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class PlaceholderFormatterTest {

	@Test
	public void expandsNameDateTokensAndShifts() {
		PlaceholderFormatter formatter = new PlaceholderFormatter(new CustomValue() {
			public String getValue() {
				// The $1 shows the value is inserted literally, not read as a regex group
				// reference.
				return "Anna $1";
			}
		});
		Calendar now = Calendar.getInstance();
		Calendar tomorrow = (Calendar) now.clone();
		tomorrow.add(Calendar.DATE, 1);
		Calendar inTwoMonths = (Calendar) now.clone();
		inTwoMonths.add(Calendar.MONTH, 2);

		String text = formatter.expand("Hi %name%, %d%.%MM%.%yyyy% (%yy%) %hh%h, tomorrow %d+1d%, %M+2M%, %yyyy-1y% %nope% %d+2% %d+2x%");

		assertEquals(String.format("Hi Anna $1, %d.%02d.%d (%02d) %02dh, tomorrow %d, %d, %d %%nope%% %%d+2%% %%d+2x%%",
				now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), now.get(Calendar.YEAR) % 100,
				now.get(Calendar.HOUR_OF_DAY), tomorrow.get(Calendar.DAY_OF_MONTH), inTwoMonths.get(Calendar.MONTH) + 1,
				now.get(Calendar.YEAR) - 1), text);
	}
}
