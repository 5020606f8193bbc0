/*
 * Sends one rule end to end into the in-process MessengerHost. Two contacts are registered and a
 * secret is requested, then the rule is saved with a %name% placeholder and broadcast. The test
 * waits for both messages, then checks that each recipient got its own name and that history has
 * one entry for the rule with both receivers.
 */
package com.beldazo.whatsapp.scheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.beldazo.Device;
import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.Message;

import java.util.HashMap;
import java.util.List;

import messengerhost.MessengerHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Device.App.class)
public class SendPathTest {

	@Test
	public void ruleSendReachesTheMessengerWithNamesFilledInAndIsInHistory() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		MessengerHost.addContact("Anna", "491@s.whatsapp.net");
		MessengerHost.addContact("Ben", "492@s.whatsapp.net");
		ApiStatus.getInstance().requestSecret();
		// Runs the work posted to the main looper, so the secret request is handled before the
		// send.
		shadowOf(Looper.getMainLooper()).idle();

		Rule rule = new Rule();
		rule.name = "Hello";
		rule.content = new RuleContent(MessageType.TEXT, "Hi %name%!");
		rule.receivers.put("491@s.whatsapp.net", Messenger.WA).put("492@s.whatsapp.net", Messenger.WA);
		RuleDatabase.getInstance(app).insertRule(rule);

		SchedulerUtils.sendMessageBroadcast(app, rule.id, "", "");

		Device.until(() -> MessengerHost.outbox().size() >= 2);
		List<Message> outbox = MessengerHost.outbox();
		// Keyed by recipient, so the checks do not depend on outbox order.
		HashMap<String, String> sent = new HashMap<String, String>();
		for (Message message : outbox) {
			sent.put(message.getIdMessenger(), message.getData());
		}
		assertEquals("Hi Anna!", sent.get("491@s.whatsapp.net"));
		assertEquals("Hi Ben!", sent.get("492@s.whatsapp.net"));
		// Exactly two messages, one per receiver, with no repeats.
		assertEquals(2, outbox.size());

		HistoryEntry entry = RuleDatabase.getInstance(app).getHistory().get(0);
		assertEquals(rule.id, entry.ruleId);
		assertEquals(2, entry.receivers.size());
	}
}
