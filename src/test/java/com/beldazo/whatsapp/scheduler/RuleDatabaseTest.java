/*
 * Tests RuleDatabase on Robolectric's SQLite. A rule with every field set must survive insert,
 * read and delete. A version 3 upgrade whose message copy fails must run again on the next open.
 * History rows must be written, read and cleared without touching rules. Device.statics() comes
 * before each getInstance, both in setup and at each simulated restart.
 */
package com.beldazo.whatsapp.scheduler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.lib.core.Prefs;

import com.beldazo.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuleDatabaseTest {
	private RuleDatabase db;

	@Before
	public void freshDatabase() throws Exception {
		Device.statics();
		db = RuleDatabase.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void fullRuleRoundTripAndDelete() {
		Rule rule = new Rule();
		rule.enabled = true;
		rule.name = "Greeting";
		rule.content = new RuleContent(MessageType.SOUND, "/nowhere/a.mp3");
		// One id maps to two messengers and a group id to a third; the first is compared as a set,
		// so their order is not checked.
		rule.receivers.put("491@s.whatsapp.net", Messenger.WA).put("491@s.whatsapp.net", Messenger.SMS).put("492@g.us", Messenger.VIBER);
		rule.time = new int[] {9, 45};
		rule.date = new int[] {31, 11, 2027};
		rule.frequency = Frequency.WEEK;
		rule.frequencyAmount = 2;
		rule.timesSend = 3;
		rule.executions = 4;
		rule.maxExecutions = 10;
		// 5000000000 is past the int range, so the sent column must keep a full long.
		rule.sent = 5000000000L;
		rule.timestamp = 1700000000000L;
		rule.lastSent = 1700000060000L;
		rule.weekday = true;
		rule.monday = true;
		rule.sunday = true;
		rule.timeRanges.add(new int[] {8, 0, 12, 30});
		rule.dateRanges.add(new int[] {1, 0, 2027, 28, 1, 2027});
		db.insertRule(rule);

		Rule read = db.getRule(rule.id);
		assertTrue(read.id > 0);
		assertTrue(read.enabled);
		assertEquals("Greeting", read.name);
		assertEquals(MessageType.SOUND, read.content.type);
		assertEquals("/nowhere/a.mp3", read.content.message);
		assertEquals(new HashSet<>(Arrays.asList(Messenger.WA, Messenger.SMS)), new HashSet<>(read.receivers.get("491@s.whatsapp.net")));
		assertEquals(Arrays.asList(Messenger.VIBER), read.receivers.get("492@g.us"));
		assertArrayEquals(new int[] {9, 45}, read.time);
		assertArrayEquals(new int[] {31, 11, 2027}, read.date);
		assertEquals(Frequency.WEEK, read.frequency);
		assertEquals(2, read.frequencyAmount);
		assertEquals(3, read.timesSend);
		assertEquals(4, read.executions);
		assertEquals(10, read.maxExecutions);
		assertEquals(5000000000L, read.sent);
		assertEquals(1700000000000L, read.timestamp);
		assertEquals(1700000060000L, read.lastSent);
		// Only monday and sunday were set besides weekday; every other day reads back false.
		assertEquals(Arrays.asList(true, true, false, false, false, false, false, true),
				Arrays.asList(read.weekday, read.monday, read.tuesday, read.wednesday, read.thursday, read.friday, read.saturday, read.sunday));
		assertArrayEquals(new int[] {8, 0, 12, 30}, read.timeRanges.get(0));
		assertArrayEquals(new int[] {1, 0, 2027, 28, 1, 2027}, read.dateRanges.get(0));
		assertEquals(1, db.getRules(true).size());

		db.deleteRule(read);
		assertTrue(db.getRules().isEmpty());
		// After deletion getRule still returns a Rule, marked by id -1 rather than null.
		assertEquals(-1, db.getRule(rule.id).id);
	}

	@Test
	public void failedMessageCopyRunsAgainOnTheNextStart() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// a version 3 database whose rules table lacks the type column, so the copy into messages fails
		SQLiteDatabase old = app.openOrCreateDatabase("rules.db", 0, null);
		for (String sql : new String[] { "DROP TABLE messages", "ALTER TABLE rules DROP COLUMN nType", "ALTER TABLE rules DROP COLUMN nTimes_Send",
				"ALTER TABLE rules DROP COLUMN nExecutions", "ALTER TABLE rules DROP COLUMN nMaxExecutions",
				"INSERT INTO rules (bActive, strName, strMsg, nFrequency) VALUES (1, 'Old', 'Hi', 0)" }) {
			old.execSQL(sql);
		}
		old.close();
		// The dbv pref set to 3 is what the next getInstance is opened against.
		Prefs.getInstance(app).putInt("dbv", 3);
		Device.statics();
		RuleDatabase.getInstance(app);

		old = app.openOrCreateDatabase("rules.db", 0, null);
		// Adding nType back lets the repeated copy succeed, and the next instance finds the old
		// rule's message "Hi", so the failed step was not recorded as done.
		old.execSQL("ALTER TABLE rules ADD COLUMN nType INTEGER NOT NULL DEFAULT 0");
		old.close();
		Device.statics();
		assertEquals("Hi", RuleDatabase.getInstance(app).getRules().get(0).content.message);
	}

	@Test
	public void historyInsertReadAndClear() {
		Rule rule = new Rule();
		rule.name = "Weekly";
		rule.content = new RuleContent(MessageType.TEXT, "hi");
		rule.receivers.put("493@s.whatsapp.net", Messenger.WA);
		db.insertRule(rule);
		MultiMap<String, Messenger> to = new MultiMap<String, Messenger>().put("491@s.whatsapp.net", Messenger.WA);

		// A rule entry with an empty message, and a typed text with id -1 and null receivers.
		db.insertHistory(rule.id, to, "");
		db.insertHistory(-1, null, "typed text");

		ArrayList<HistoryEntry> history = db.getHistory();
		// Newest first: the typed text reads back with rule id 0 and empty receivers, and the rule
		// entry carries the rule's name.
		assertEquals(2, history.size());
		assertEquals("typed text", history.get(0).message);
		assertEquals(0, history.get(0).ruleId);
		assertTrue(history.get(0).receivers.isEmpty());
		assertEquals(rule.id, history.get(1).ruleId);
		assertEquals("Weekly", history.get(1).ruleName);
		assertEquals(Arrays.asList(Messenger.WA), history.get(1).receivers.get("491@s.whatsapp.net"));
		assertTrue(history.get(1).timestamp > 0);

		db.clearHistory();
		assertTrue(db.getHistory().isEmpty());
		// Clearing history leaves the rule's own receivers as they were.
		assertEquals(Arrays.asList(Messenger.WA), db.getRule(rule.id).receivers.get("493@s.whatsapp.net"));
	}
}
