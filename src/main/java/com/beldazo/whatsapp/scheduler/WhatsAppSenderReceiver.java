/*
 * Receives the alarm broadcast set by ServiceMsgAlarmMng, reads the rule id, and starts a
 * ScheduledSendThread with a wake lock, passing this receiver along. The package-private helpers
 * on that instance re-arm repeating rules and check whether a rule's date ranges, weekdays and
 * time ranges allow sending now. All three filters must pass, and an empty range list or an unset
 * weekday flag skips its filter.
 */
package com.beldazo.whatsapp.scheduler;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WhatsAppSenderReceiver extends BroadcastReceiver {

	/**
	 * This action must match the one used when scheduling and cancelling, or the PendingIntents
	 * would not match.
	 */
	public static final String ACTION_SEND = "com.beldazo.whatsapp.scheduler." +
			"receiver.SEND";

	private static final DateFormat dateFormat = new SimpleDateFormat(
			"dd-MM-yyyy");
	private static final DateFormat timeFormat = new SimpleDateFormat(
			"HH:mm");

	/**
	 * Through updateAlarm, this cancels the old alarm and then computes and sets the next one.
	 */
	void rescheduleRule(Context c, Rule r) {
		if (r.frequency != Frequency.ONCE)
			ServiceMsgAlarmMng.updateAlarm(c, r);
	}

	@Override
	public void onReceive(final Context c, Intent intent) {
		// A broadcast without "_id" gives -1 and starts no thread.
		final long id = intent.getLongExtra("_id", -1);

		if (id != -1)
			new ScheduledSendThread(this, id, c, WakeLockHolder.create(c));
	}

	@SuppressLint("SimpleDateFormat")
	public static long parseDate(String date) {
		long timeInMilliseconds = 0;

		try {
			Date d = dateFormat.parse(date);
			timeInMilliseconds = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeInMilliseconds;
	}

	@SuppressLint("SimpleDateFormat")
	public static long parseTime(String time) {
		long timeInMilliseconds = 0;

		try {
			Date d = timeFormat.parse(time);
			timeInMilliseconds = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeInMilliseconds;
	}

	boolean matchesSchedule(Rule rule) {
		if (!rule.dateRanges.isEmpty()) {
			Calendar c = Calendar.getInstance();
			int y = c.get(Calendar.YEAR);
			int m = c.get(Calendar.MONTH);
			// Today's date is rebuilt as a string and parsed, so it drops the time of day and
			// compares with the range bounds at midnight. m + 1 is used because Calendar months
			// start at 0 while MM starts at 1.
			String s = String.format("%02d-%02d-%04d",
					c.get(Calendar.DAY_OF_MONTH), m + 1, y);
			long current = parseDate(s);

			boolean match = false;

			// Each range is {startDay, startMonth (0-based), startYear, endDay, endMonth
			// (0-based), endYear}, and both ends are inclusive. Any one range that contains today
			// is enough.
			for (int i = 0; i < rule.dateRanges.size(); i++) {
				s = String.format("%02d-%02d-%04d", rule.dateRanges.get(i)[0],
						rule.dateRanges.get(i)[1] + 1, rule.dateRanges.get(i)[2]);
				long start = parseDate(s);

				s = String.format("%02d-%02d-%04d", rule.dateRanges.get(i)[3],
						rule.dateRanges.get(i)[4] + 1, rule.dateRanges.get(i)[5]);
				long end = parseDate(s);

				if (current >= start && current <= end)
					match = true;
			}
			if (!match)
				return false;
		}

		// Only the flag for today's day of the week is checked.
		if (rule.weekday) {
			boolean dm = true;

			switch (Calendar.getInstance().get
					(Calendar.DAY_OF_WEEK)) {
			case Calendar.MONDAY:
				if (!rule.monday)
					dm = false;
				break;
			case Calendar.TUESDAY:
				if (!rule.tuesday)
					dm = false;
				break;
			case Calendar.WEDNESDAY:
				if (!rule.wednesday)
					dm = false;
				break;
			case Calendar.THURSDAY:
				if (!rule.thursday)
					dm = false;
				break;
			case Calendar.FRIDAY:
				if (!rule.friday)
					dm = false;
				break;
			case Calendar.SATURDAY:
				if (!rule.saturday)
					dm = false;
				break;
			case Calendar.SUNDAY:
				if (!rule.sunday)
					dm = false;
				break;
			}

			if (!dm)
				return false;
		}

		if (!rule.timeRanges.isEmpty()) {
			Calendar c = Calendar.getInstance();
			int h = c.get(Calendar.HOUR_OF_DAY);
			int m = c.get(Calendar.MINUTE);
			// The check works at minute precision with inclusive bounds. For a range {9, 0, 17,
			// 30}, 17:30 matches and 17:31 does not.
			String s = String
					.format("%02d:%02d", h, m);
			long current = parseTime(s);

			boolean match = false;

			for (int i = 0; i < rule.timeRanges.size(); i++) {
				s = String.format("%02d:%02d", rule.timeRanges.get(i)[0],
						rule.timeRanges.get(i)[1]);
				long start = parseTime(s);

				s = String.format("%02d:%02d", rule.timeRanges.get(i)[2],
						rule.timeRanges.get(i)[3]);
				long end = parseTime(s);

				if (current >= start && current <= end)
					match = true;
			}

			if (!match)
				return false;
		}

		return true;
	}

}
