package com.beldazo.whatsapp.scheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messengerhost.MessengerHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SendPathTest {

	@Test
	public void ruleSendReachesTheMessengerWithNamesFilledInAndIsInHistory() throws Exception {
		Fresh.statics();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).installPackage(MessengerHost.packageInfo());
		MessengerHost.install(app);
		MessengerHost.addContact("Anna", "491@s.whatsapp.net");
		MessengerHost.addContact("Ben", "492@s.whatsapp.net");
		ApiStatus.getInstance().getSecret();
		shadowOf(Looper.getMainLooper()).idle();

		Rule rule = new Rule();
		rule.name = "Hello";
		rule.content = new RuleContent(MessageType.TEXT, "Hi %name%!");
		rule.receivers.put("491@s.whatsapp.net", Messenger.WA).put("492@s.whatsapp.net", Messenger.WA);
		RuleDatabase.getInstance(app).insertRule(rule);

		SchedulerUtils.sendMessageBroadcast(app, rule.id, "", "");

		List<Message> outbox = new ArrayList<Message>();
		for (int i = 0; i < 500 && outbox.size() < 2; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
			outbox = MessengerHost.outbox();
		}
		HashMap<String, String> sent = new HashMap<String, String>();
		for (Message message : outbox) {
			sent.put(message.getIdMessenger(), message.getData());
		}
		assertEquals("Hi Anna!", sent.get("491@s.whatsapp.net"));
		assertEquals("Hi Ben!", sent.get("492@s.whatsapp.net"));
		assertEquals(2, outbox.size());

		HistoryEntry entry = RuleDatabase.getInstance(app).getHistory().get(0);
		assertEquals(rule.id, entry.ruleId);
		assertEquals(2, entry.receivers.size());
	}
}
