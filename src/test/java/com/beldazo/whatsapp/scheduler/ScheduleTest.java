/*
 * Tests how rules get their alarms and when they may send. Each rule is turned into an alarm clock
 * through ServiceMsgAlarmMng.updateAlarm, and the test reads the trigger time back from
 * Robolectric's AlarmManager to check it against every frequency and against intervals of five
 * steps. Other tests cover the alarm service scheduling saved rules once the "logined" flag is
 * set, WhatsAppSenderReceiver.matchesSchedule on date, weekday and time windows, and a
 * ScheduledSendThread run on a rule that has reached its run limit.
 */
package com.beldazo.whatsapp.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import java.util.Calendar;

import app.lib.core.sp;

import com.beldazo.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
	/**
	 * Durations in milliseconds, used as the bounds of how far ahead an alarm may lie.
	 */
	private static final long MINUTE = 60000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

	private Application app;
	private AlarmManager alarms;

	@Before
	public void setUp() throws Exception {
		Device.statics();
		app = RuntimeEnvironment.getApplication();
		// Robolectric's shadow of this service records the alarms set, so tests can read them back
		// without a device.
		alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	}

	/**
	 * Builds an enabled rule with id 7 that starts at the given calendar's date and minute; the
	 * month goes in zero-based, as Calendar gives it.
	 */
	private static Rule rule(Frequency frequency, Calendar start) {
		Rule rule = new Rule();
		rule.id = 7;
		rule.enabled = true;
		rule.frequency = frequency;
		rule.date = new int[] {start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.MONTH), start.get(Calendar.YEAR)};
		rule.time = new int[] {start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)};
		return rule;
	}

	/**
	 * Only the hour and minute are set, so the result keeps the current seconds and milliseconds.
	 */
	private static Calendar daysAgo(int days, int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -days);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		return c;
	}

	/** The time the alarm of the rule is set for, or null when it gets none. */
	private Calendar nextAlarm(Rule rule) {
		// Reads back the next alarm clock; the null check after an alarm was already set expects
		// updateAlarm to drop the earlier alarm of the same id.
		ServiceMsgAlarmMng.updateAlarm(app, rule);
		AlarmManager.AlarmClockInfo next = alarms.getNextAlarmClock();
		if (next == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(next.getTriggerTime());
		return c;
	}

	/** Next alarm lies after now, within one step, on the rule's minute with no seconds. */
	private static void assertNext(Calendar alarm, long step, int minute) {
		long now = System.currentTimeMillis();
		// Allows one second of slack between scheduling and this check.
		assertTrue(alarm.getTime() + " after now", alarm.getTimeInMillis() > now - 1000);
		// For example, an HOUR rule's alarm may be at most 3,600,000 ms after now.
		assertTrue(alarm.getTime() + " within a step", alarm.getTimeInMillis() <= now + step);
		assertEquals(minute, alarm.get(Calendar.MINUTE));
		assertEquals(0, alarm.get(Calendar.SECOND));
	}

	@Test
	public void nextAlarmForEachFrequency() {
		Calendar start = Calendar.getInstance();
		start.add(Calendar.DATE, 2);
		Calendar alarm = nextAlarm(rule(Frequency.ONCE, start));
		assertEquals(start.get(Calendar.DAY_OF_YEAR), alarm.get(Calendar.DAY_OF_YEAR));
		// A ONCE rule two days ahead fires on that day, so three days is a loose upper bound.
		assertNext(alarm, 3 * DAY, start.get(Calendar.MINUTE));

		// A ONCE rule whose moment has passed gets no alarm.
		assertNull(nextAlarm(rule(Frequency.ONCE, daysAgo(1, 10, 0))));

		alarm = nextAlarm(rule(Frequency.MINUTE, daysAgo(3, 10, 17)));
		// A MINUTE rule fires on whichever minute comes next, so only the step bound and zero
		// seconds are checked.
		assertNext(alarm, MINUTE, alarm.get(Calendar.MINUTE));

		assertNext(nextAlarm(rule(Frequency.HOUR, daysAgo(2, 10, 17))), HOUR, 17);

		alarm = nextAlarm(rule(Frequency.DAY, daysAgo(10, 8, 30)));
		assertNext(alarm, DAY, 30);
		assertEquals(8, alarm.get(Calendar.HOUR_OF_DAY));

		// the last days of a year can fall in the next year's first week
		Calendar weekStart = daysAgo(0, 6, 5);
		// Starts at 29 December two years back and walks forward to the first day counted in week
		// 1; in some locales that day is still in December, which weekly arithmetic that uses
		// week-of-year with the calendar year would get wrong.
		weekStart.set(weekStart.get(Calendar.YEAR) - 2, Calendar.DECEMBER, 29);
		while (weekStart.get(Calendar.WEEK_OF_YEAR) != 1) {
			weekStart.add(Calendar.DATE, 1);
		}
		alarm = nextAlarm(rule(Frequency.WEEK, weekStart));
		assertNext(alarm, 7 * DAY, 5);
		assertEquals(weekStart.get(Calendar.DAY_OF_WEEK), alarm.get(Calendar.DAY_OF_WEEK));

		Calendar monthStart = daysAgo(400, 7, 40);
		// Day 3 of a month about 400 days back; the alarm must fall on the 3rd within 32 days.
		monthStart.set(Calendar.DAY_OF_MONTH, 3);
		alarm = nextAlarm(rule(Frequency.MONTH, monthStart));
		assertNext(alarm, 32 * DAY, 40);
		assertEquals(3, alarm.get(Calendar.DAY_OF_MONTH));

		Calendar yearStart = daysAgo(1000, 12, 0);
		// Yearly rule from about 1000 days back fires on the same month and day within 366 days.
		alarm = nextAlarm(rule(Frequency.YEAR, yearStart));
		assertNext(alarm, 366 * DAY, 0);
		assertEquals(yearStart.get(Calendar.MONTH), alarm.get(Calendar.MONTH));
		assertEquals(yearStart.get(Calendar.DAY_OF_MONTH), alarm.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void intervalsKeepTheStartsCycle() {
		Calendar november = daysAgo(0, 7, 40);
		// 3 November two years back at 07:40.
		november.set(november.get(Calendar.YEAR) - 2, Calendar.NOVEMBER, 3);
		assertKeepsCycle(Frequency.MONTH, Calendar.MONTH, november);
		assertKeepsCycle(Frequency.DAY, Calendar.DATE, daysAgo(9, 8, 30));
		assertKeepsCycle(Frequency.HOUR, Calendar.HOUR_OF_DAY, daysAgo(2, 10, 17));
		assertKeepsCycle(Frequency.MINUTE, Calendar.MINUTE, daysAgo(3, 10, 17));
		// 1100 days is about three years, so the expected alarm is start plus five years.
		assertKeepsCycle(Frequency.YEAR, Calendar.YEAR, daysAgo(1100, 12, 0));
	}

	/** A rule every five steps from start fires on the first of start + 5k that lies after now. */
	private void assertKeepsCycle(Frequency frequency, int field, Calendar start) {
		// Zeroing seconds and milliseconds lets the expected time equal the alarm exactly.
		start.set(Calendar.SECOND, 0);
		start.set(Calendar.MILLISECOND, 0);
		Rule rule = rule(frequency, start);
		rule.frequencyAmount = 5;
		while (!start.after(Calendar.getInstance())) start.add(field, 5);
		assertEquals(frequency.name(), start.getTime(), nextAlarm(rule).getTime());
	}

	@Test
	public void savedRuleGetsItsAlarmOnceTheFreeUserIsLoggedIn() {
		Rule rule = rule(Frequency.DAY, daysAgo(3, 9, 0));
		RuleDatabase.getInstance(app).insertRule(rule);
		// Creating the service schedules the saved rules; without the flag no alarm is set.
		Robolectric.buildService(ServiceMsgAlarmMng.class).create();
		assertNull(alarms.getNextAlarmClock()); // a free user who has not logged in gets none

		sp.getInstance(app).putBoolean("logined", true);
		Robolectric.buildService(ServiceMsgAlarmMng.class).create();

		AlarmManager.AlarmClockInfo next = alarms.getNextAlarmClock();
		assertTrue(next.getTriggerTime() > System.currentTimeMillis());
		assertTrue(shadowOf(next.getShowIntent()).isActivityIntent());
		// The operation of the scheduled alarm must be a broadcast to WhatsAppSenderReceiver that
		// carries the rule id as the long extra "_id".
		android.content.Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(WhatsAppSenderReceiver.class.getName(), fired.getComponent().getClassName());
		assertEquals(rule.id, fired.getLongExtra("_id", -1));
	}

	@Test
	public void matchesScheduleChecksDateWeekdayAndTimeWindows() {
		WhatsAppSenderReceiver receiver = new WhatsAppSenderReceiver();
		Calendar now = Calendar.getInstance();
		Rule rule = new Rule();
		// A rule with no date ranges, weekday check or time windows matches at any time.
		assertTrue(receiver.matchesSchedule(rule));

		// Arrays are start day, month, year and end day, month, year, with months zero-based; this
		// range covers only the year 2000.
		rule.dateRanges.add(new int[] {1, 0, 2000, 31, 11, 2000});
		assertFalse(receiver.matchesSchedule(rule));
		Calendar from = Calendar.getInstance();
		from.add(Calendar.DATE, -1);
		// Adding a range from yesterday to today makes the rule match, so one matching range is
		// enough.
		rule.dateRanges.add(new int[] {from.get(Calendar.DAY_OF_MONTH), from.get(Calendar.MONTH), from.get(Calendar.YEAR),
				now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH), now.get(Calendar.YEAR)});
		assertTrue(receiver.matchesSchedule(rule));

		// Every weekday is allowed except today's, so the weekday check alone must reject.
		rule.weekday = true;
		rule.monday = rule.tuesday = rule.wednesday = rule.thursday = rule.friday = rule.saturday = rule.sunday = true;
		switch (now.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.MONDAY: rule.monday = false; break;
		case Calendar.TUESDAY: rule.tuesday = false; break;
		case Calendar.WEDNESDAY: rule.wednesday = false; break;
		case Calendar.THURSDAY: rule.thursday = false; break;
		case Calendar.FRIDAY: rule.friday = false; break;
		case Calendar.SATURDAY: rule.saturday = false; break;
		default: rule.sunday = false;
		}
		assertFalse(receiver.matchesSchedule(rule));
		// Turning the weekday check off leaves only the time windows to decide.
		rule.weekday = false;

		// Windows are start hour, minute, end hour, minute; this one lies in the half of the day
		// that now is not in.
		rule.timeRanges.add(now.get(Calendar.HOUR_OF_DAY) >= 12 ? new int[] {0, 0, 0, 59} : new int[] {23, 0, 23, 59});
		assertFalse(receiver.matchesSchedule(rule));
		// A whole-day window matches, so any one matching window is enough.
		rule.timeRanges.add(new int[] {0, 0, 23, 59});
		assertTrue(receiver.matchesSchedule(rule));
	}

	@Test
	public void ruleAtItsRunLimitIsDisabledAndNotSent() throws Exception {
		Rule rule = rule(Frequency.DAY, daysAgo(3, 9, 0));
		// Runs already equal the limit of two.
		rule.maxExecutions = 2;
		rule.executions = 2;
		RuleDatabase.getInstance(app).insertRule(rule);

		// join makes the checks read the rule only after the thread has ended.
		new ScheduledSendThread(new WhatsAppSenderReceiver(), rule.id, app, WakeLockHolder.create(app)).join();

		Rule saved = RuleDatabase.getInstance(app).getRule(rule.id);
		// At the limit the rule is disabled, its counters are left as they were, and no broadcast
		// goes out.
		assertFalse(saved.enabled);
		assertEquals(2, saved.executions);
		assertEquals(0, saved.sent);
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}
}
