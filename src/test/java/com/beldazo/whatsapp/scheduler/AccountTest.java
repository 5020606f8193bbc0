/*
 * Covers the account side of the app under Robolectric. That includes the login button on the main
 * screen, a login with the server stopped, and broadcast pushes that post notifications or update
 * points. It also covers a scheduled send that goes out only after the server credits the account.
 * Each test starts from a device with one added account and the short tutorial marked seen.
 * BackendServer and MessengerHost are driven directly to change server state and to read what was
 * sent. waitFor turns a false result from Device.until into an AssertionError, so a wait that
 * never succeeds fails at that point.
 */
package com.beldazo.whatsapp.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.Device;
import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.scheduler.MainActivity;
import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.screens.PointsFragment;
import com.beldazo.whatsapp.scheduler.screens.RulesFragment;

import java.util.function.BooleanSupplier;

import app.lib.core.Prefs;
import backend.BackendServer;
import messengerhost.MessengerHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The free user's account: login, GCM pushes, server-confirmed sends and the points screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Device.App.class)
public class AccountTest {

	/**
	 * Account name added in setup and expected back in the email pref after a login.
	 */
	private static final String EMAIL = "ann@example.org";
	private Application app;

	@Before
	public void device() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// The single account this setup adds, of type com.google, is the one the login is expected
		// to use.
		shadowOf(AccountManager.get(app)).addAccount(new Account(EMAIL, "com.google"));
		// Preset before every test, so each launch here starts past the tutorial.
		Prefs.getInstance(app).putBoolean("shorttut", true);
	}

	@Test
	public void loginButtonSignsInWithTheGoogleAccountAndOpensTheRules() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
		assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.LEFT));

		main.findViewById(R.id.login).performClick();
		// The drawer unlocking marks the end of login. After it the prefs hold the flag, the
		// email, a non-empty session id and the same registration id GcmManager reports.
		waitFor(() -> drawer.getDrawerLockMode(Gravity.LEFT) == DrawerLayout.LOCK_MODE_UNLOCKED);

		assertTrue(Prefs.getInstance(app).getBoolean("logined"));
		assertEquals(EMAIL, Prefs.getInstance(app).getString("email"));
		assertFalse(Prefs.getInstance(app).getString("sessid").isEmpty());
		assertEquals(GcmManager.getInstance().getRegistrationId(app), Prefs.getInstance(app).getString("gcmid"));
		// It is the login button's parent that is hidden, so the parent's visibility is read.
		assertEquals(View.GONE, ((View) main.findViewById(R.id.login).getParent()).getVisibility());
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof RulesFragment);
	}

	@Test
	public void unreachableServerRefusesTheLogin() {
		// With the server stopped, the click ends in the verify_failed alert, logined stays false,
		// and the drawer stays locked.
		BackendServer.stop();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		main.findViewById(R.id.login).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& app.getString(R.string.verify_failed).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

		assertFalse(Prefs.getInstance(app).getBoolean("logined"));
		DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
		assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.LEFT));
	}

	@Test
	public void notificationPushSpeaksTheDeviceLanguage() {
		final NotificationManager nm = (NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE);
		// The push carries a title and text per language; with default qualifiers the English pair
		// is shown.
		Intent news = push("1").putExtra("entitle", "News").putExtra("en", "Hello").putExtra("detitle", "Neu").putExtra("de", "Hallo");
		app.sendBroadcast(news);
		waitFor(() -> shadowOf(nm).getNotification(0) != null);
		assertEquals("News", shadowOf(nm).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Hello", shadowOf(nm).getNotification(0).extras.getString(Notification.EXTRA_TEXT));

		// After switching qualifiers to German and resending, notification id 0 is expected to
		// hold the German pair, so the same id is reused.
		RuntimeEnvironment.setQualifiers("de");
		app.sendBroadcast(news);
		waitFor(() -> "Hallo".equals(shadowOf(nm).getNotification(0).extras.getString(Notification.EXTRA_TEXT)));
		assertEquals("Neu", shadowOf(nm).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void pointsPushRefreshesTheDrawerHeaderAndThePointsScreen() {
		MainActivity main = loggedInMain();
		showPointsScreen(main);
		final PointsFragment points = (PointsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
		assertNotNull(points);

		// act 2 carries points. p is the count, ts a time in seconds, and f a factor with a
		// decimal comma. Expected: ts stored in milliseconds (1700000000 × 1000), "1,5" shown as
		// "1.50x", the header's first child showing 42, points_fb hidden and points_twitter
		// visible.
		app.sendBroadcast(push("2").putExtra("p", "42").putExtra("ts", "1700000000").putExtra("f", "1,5").putExtra("hidefb", "1").putExtra("hidetwitt", "0"));
		waitFor(() -> "1.50x".equals(((TextView) points.findViewById(R.id.points_factor)).getText().toString()));

		assertEquals(1700000000000L, Prefs.getInstance(app).getLong("points_ts"));
		assertEquals("42", ((TextView) ((ViewGroup) main.findViewById(R.id.head)).getChildAt(0)).getText().toString());
		assertEquals(View.GONE, points.findViewById(R.id.points_fb).getVisibility());
		assertEquals(View.VISIBLE, points.findViewById(R.id.points_twitter).getVisibility());

		// The premium card opens an ACTION_VIEW store link, read from the application's
		// started-activity queue.
		points.findViewById(R.id.points_prem_card).performClick();
		Intent store = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getData().toString().startsWith("market://details?id="));
	}

	@Test
	public void freeSendGoesOutOnlyWhenTheServerConfirmsIt() throws Exception {
		Prefs.getInstance(app).putString("email", EMAIL);
		assertTrue(GcmManager.getInstance().register(app));
		MessengerHost.addContact("Anna", "491@s.whatsapp.net");
		// Idling runs what the secret request posted to the main looper before the rule is stored.
		ApiStatus.getInstance().requestSecret();
		shadowOf(Looper.getMainLooper()).idle();
		final Rule rule = new Rule();
		rule.name = "Hello";
		rule.enabled = true;
		rule.frequency = Frequency.DAY;
		rule.content = new RuleContent(MessageType.TEXT, "Hi %name%!");
		rule.receivers.put("491@s.whatsapp.net", Messenger.WA);
		RuleDatabase.getInstance(app).insertRule(rule);

		// The first run, before any credit: the execution is counted, yet after Device.settle(35)
		// the outbox and the history are both empty.
		alarm(rule, 1);
		Device.settle(35);
		assertTrue(MessengerHost.outbox().isEmpty());
		assertTrue(RuleDatabase.getInstance(app).getHistory().isEmpty());

		// Once the account is credited, run 2 sends, and "Hi %name%!" reaches the outbox as "Hi
		// Anna!".
		BackendServer.credit(EMAIL);
		alarm(rule, 2);
		waitFor(() -> !MessengerHost.outbox().isEmpty());
		assertEquals("Hi Anna!", MessengerHost.outbox().get(0).getData());
	}

	/** Fires the rule's alarm and waits until its send thread has counted the run. */
	private void alarm(final Rule rule, final int runs) {
		// An explicit broadcast with ACTION_SEND and the rule id as _id. The stored executions
		// count marks the run as handled, so runs is the total expected after this call: 1 on the
		// first, 2 on the second.
		app.sendBroadcast(new Intent(app, WhatsAppSenderReceiver.class).setAction(WhatsAppSenderReceiver.ACTION_SEND).putExtra("_id", rule.id));
		waitFor(() -> RuleDatabase.getInstance(app).getRule(rule.id).executions == runs);
	}

	private MainActivity loggedInMain() {
		// Signs in through the email pref and a GCM registration instead of writing the logined
		// flag, then builds the activity.
		Prefs.getInstance(app).putString("email", EMAIL);
		assertTrue(GcmManager.getInstance().register(app));
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Opens the drawer and picks the points item, as a user does. */
	private void showPointsScreen(MainActivity main) {
		final DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
		drawer.openDrawer(Gravity.LEFT);
		waitFor(() -> drawer.isDrawerOpen(Gravity.LEFT), drawer);
		ListView items = (ListView) main.findViewById(R.id.left_drawer);
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			// Finds the row whose first child reads the points label, and clicks it with a null
			// view and the position as id.
			if (app.getString(R.string.points).equals(((TextView) ((ViewGroup) items.getAdapter().getView(i, null, items)).getChildAt(0)).getText().toString())) {
				items.performItemClick(null, i, i);
			}
		}
		// Waits for the drawer to close, then idles so the fragment transaction commits before the
		// caller looks it up.
		waitFor(() -> !drawer.isDrawerOpen(Gravity.LEFT), drawer);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent push(String act) {
		// A RECEIVE intent limited to this package; act is set per test, 1 for a notification and
		// 2 for points.
		return new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()).putExtra("act", act);
	}

	/** Runs the main looper while the app's threads work, until the condition holds. */
	private static void waitFor(BooleanSupplier condition, View... drawers) {
		// Device.until returns false when the wait ends without the condition holding.
		if (!Device.until(condition, drawers)) {
			throw new AssertionError("timed out");
		}
	}
}
