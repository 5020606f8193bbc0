/*
 * Replaces %key% placeholders in a text with parts of the current date and time or with a supplied
 * custom value. The constructor fills two maps, and expand looks each key up first as a date key,
 * then as a custom key, then as a date key plus a signed offset such as d+1d. A placeholder that
 * none of these resolve stays in the output as written.
 */
package com.beldazo.whatsapp.scheduler;

import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaceholderFormatter {
	private HashMap<String, DateToken> formatters = null;
	/**
	 * Holds only name, and a null CustomValue stored there leaves %name% unchanged.
	 */
	private HashMap<String, CustomValue> customValues = null;
	
	/**
	 * Keys are case-sensitive: MM is the month but mm the minute, h and hh render the 0 to 23
	 * hour, and k and kk the 0 to 11 hour.
	 */
	public PlaceholderFormatter(CustomValue customValue) {
		
		customValues = new HashMap<String, CustomValue>();
		formatters = new HashMap<String, DateToken>();
		
		// replacements
		// d = day
        formatters.put("dd", new DayOfMonthPadded(this));
        formatters.put("d", new DayOfMonth(this));
        
        // wd = weekday
        formatters.put("wd", new WeekdayShort(this));
        formatters.put("wdwd", new WeekdayName(this));
        
        // M = month
        formatters.put("MM", new MonthPadded(this));
        formatters.put("M", new Month(this));
        formatters.put("mtxt", new MonthShortName(this));
        formatters.put("mtxtmtxt", new MonthName(this));
        
        // y = year
        formatters.put("yyyy", new YearFormatter(this));
        formatters.put("yy", new ShortYearFormatter(this));
        
        // H, HH
        formatters.put("hh", new Hour24Padded(this));
        formatters.put("h", new Hour24(this));
        
        // kk, k
        formatters.put("kk", new Hour12Padded(this));
        formatters.put("k", new Hour12(this));
        
        // ampm
        formatters.put("ampm", new AmPmToken(this));
        
        // mm, m
        formatters.put("mm", new MinutePadded(this));
        formatters.put("m", new Minute(this));
        
        // ss, s
        formatters.put("ss", new SecondPadded(this));
        formatters.put("s", new Second(this));
        
        // name
        customValues.put("name", customValue);
        
    }
	
	public String expand(String format) {
        // CASE_INSENSITIVE lets upper-case keys match, but the map lookups stay case-sensitive, so
        // %MM% and %mm% render different fields.
        Pattern p = Pattern.compile("(%([a-z0-9+_-]*)%)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(format);

        StringBuffer sb = new StringBuffer();
        // Read once so all placeholders in a call share one instant; each match shifts only its
        // own clone.
        Calendar now = Calendar.getInstance();
        while (m.find()) {
            String placeholder = m.group(2);
            Calendar modified = (Calendar) now.clone();
            DateToken formatter = formatters.get(placeholder);

            // try a custom value
            if (formatter == null) {
                CustomValue value = customValues.get(placeholder);
                if (value != null) {
                    // quoteReplacement keeps $ and backslash in the custom text literal instead of
                    // being read as group references.
                    m.appendReplacement(sb, Matcher.quoteReplacement(value.getValue()));
                    continue;
                }
            }

            if (formatter == null) {
                // try to find a default formatter with a time shift applied

                String[] split = placeholder.split("\\-");
                boolean subtract = true;
                if (split.length < 2) {
                    split = placeholder.split("\\+");
                    subtract = false;
                }

                // A skipped match, like d+d here, is copied out unchanged by the next append or by
                // the tail.
                if (split.length < 2 || split[1].length() < 2) {
                    continue;
                }

                formatter = formatters.get(split[0]);

                if (formatter == null) {
                    continue;
                }

                int amount = 0;

                try {
                    // 12h gives 12; a non-number such as xd skips the placeholder.
                    amount = Integer.parseInt(split[1].substring(0, split[1].length() - 1));
                } catch (Exception ex) {
                    continue;
                }

                int unit = -1;
                switch (split[1].charAt(split[1].length() - 1)) {
                    case 'y':
                        unit = Calendar.YEAR;
                        break;
                    case 'M':
                        unit = Calendar.MONTH;
                        break;
                    case 'd':
                        unit = Calendar.DAY_OF_MONTH;
                        break;
                    case 'w':
                        unit = Calendar.WEEK_OF_YEAR;
                        break;
                    case 'h':
                        unit = Calendar.HOUR_OF_DAY;
                        break;
                    case 'm':
                        unit = Calendar.MINUTE;
                        break;
                    case 's':
                        unit = Calendar.SECOND;
                        break;
                }

                // An unknown unit letter leaves the placeholder unchanged, like the skips above.
                if (unit == -1) {
                    continue;
                }

                // %d+1d% on January 31 moves modified to February 1, so DayOfMonth renders 1;
                // %hh-2h% at 01:15 renders 23.
                modified.add(unit, (subtract ? -1 : 1) * amount);
            }

            m.appendReplacement(sb, formatter.format(modified));

        }
        m.appendTail(sb);

        return sb.toString();
    }
}
