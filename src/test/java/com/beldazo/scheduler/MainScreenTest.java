/*
 * Drives MainActivity under Robolectric through what a free user sees. That covers the first-run
 * tutorial redirect, the locked drawer and login view, dialogs for missing apps, the drawer's
 * screens, the rule and history lists, the rate prompt, and two small activities. Static helpers
 * walk view trees for texts and lists, tap list rows and dialog buttons, and pop the next started
 * activity. dialog and press idle the main looper so posted work has run. Content that loads
 * asynchronously is awaited with Device.until before any assertion. setUp registers one contact
 * and opens the rule database, and tests seed rows before building the activity.
 */
package com.beldazo.scheduler;

import static com.beldazo.Device.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.Device;
import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.whatsapp.scheduler.AddRuleActivity;
import com.beldazo.whatsapp.scheduler.CheckRateDialog;
import com.beldazo.whatsapp.scheduler.GcmManager;
import com.beldazo.whatsapp.scheduler.Messenger;
import com.beldazo.whatsapp.scheduler.MessageType;
import com.beldazo.whatsapp.scheduler.MsgAct;
import com.beldazo.whatsapp.scheduler.MultiMap;
import com.beldazo.whatsapp.scheduler.Rule;
import com.beldazo.whatsapp.scheduler.RuleContent;
import com.beldazo.whatsapp.scheduler.RuleDatabase;
import com.beldazo.whatsapp.scheduler.ServiceMsgAlarmMng;
import com.beldazo.whatsapp.scheduler.likeActivity;
import com.beldazo.whatsapp.scheduler.screens.AboutFragment;
import com.beldazo.whatsapp.scheduler.screens.HistoryFragment;
import com.beldazo.whatsapp.scheduler.screens.ReplacementsFragment;
import com.beldazo.whatsapp.scheduler.screens.RulesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.lib.core.Prefs;
import messengerhost.MessengerHost;
import s.lib.core.views.tutorial;

/** The main screen of a free user, behind the licence check, with the device's apps and the backend as stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Device.App.class)
public class MainScreenTest {
	/**
	 * Contact id registered under the name Anna in setUp; rules and history rows address it, so
	 * list rows can be matched by the name shown.
	 */
	static final String ANNA = "4911@s.whatsapp.net";
	Application app;
	RuleDatabase db;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		MessengerHost.addContact("Anna", ANNA);
		// Runs whatever is queued on the main looper so far before the database is opened.
		shadowOf(Looper.getMainLooper()).idle();
		db = RuleDatabase.getInstance(app);
	}

	/** Signed in, as the login flow leaves the prefs, with the tutorial seen. */
	MainActivity loggedIn() throws Exception {
		// Besides the login flags, writes the registration id that the gcm prefs below repeat.
		Prefs.getInstance(app).putBoolean("shorttut", true).putBoolean("logined", true).putString("gcmid", "reg-1");
		// The version code is read from the installed package, so it matches the build under test.
		app.getSharedPreferences("gcm", 0).edit().putString(GcmManager.REGISTRATION_ID_KEY, "reg-1")
				.putInt("appVersion", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode).commit();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		until(() -> shown(a) instanceof RulesFragment && ApiStatus.isReady(), a.drawerLayout);
		return a;
	}

	/**
	 * Returns whatever fragment occupies the content frame, or null before any transaction has
	 * committed.
	 */
	static Fragment shown(MainActivity a) {
		return a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	/** Opens the drawer and taps the item with that value. */
	static void pick(MainActivity a, int value) throws InterruptedException {
		a.openDrawer();
		until(() -> a.drawerLayout.isDrawerOpen(Gravity.LEFT), a.drawerLayout);
		ListView list = (ListView) a.findViewById(R.id.left_drawer);
		DrawerAdapter adapter = (DrawerAdapter) list.getAdapter();
		// Keeps scanning after a hit, so every row with that value is tapped; a value no row
		// carries taps nothing, and the caller's later wait is what fails.
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItemValue(i) == value) tap(list, i);
		}
	}

	static void tap(ListView list, int position) {
		// Builds a fresh row view to pass as the clicked view; performItemClick hands it to the
		// list's item-click listener with id 0.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	static int rows(MainActivity a, int list) {
		ListView lv = (ListView) shown(a).getView().findViewById(list);
		// A ListView with headers wraps its adapter, and that count includes them; for example, 3
		// entries plus 1 header read as 4 and yield 3. Throws if the shown fragment has no view
		// yet.
		return lv.getAdapter().getCount() - lv.getHeaderViewsCount();
	}

	/** Every text a view shows. */
	static String texts(View v) {
		// Depth-first, with a view's own text before its children's, each followed by a bar. A row
		// holding "Alpha" then an "active" label yields "Alpha|active|". Buttons count too, as
		// they extend TextView.
		String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
		return s;
	}

	static AlertDialog dialog() {
		// Idles first so a dialog shown by a posted task exists before the newest is fetched; the
		// cast fails if the newest dialog is not an AlertDialog.
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Whether the newest dialog shows that text. */
	boolean shows(int text) {
		return shows(app.getString(text));
	}

	static boolean shows(String text) {
		// Looks only at the newest dialog, so a match in an older dialog that is still open is not
		// found.
		return ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text);
	}

	/** The newest dialog's list. */
	static ListView dialogList() {
		return find(dialog().getWindow().getDecorView());
	}

	static ListView find(View v) {
		// Children are searched before the group itself, so the first ListView met depth-first is
		// returned, or null if there is none.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			ListView found = find(((ViewGroup) v).getChildAt(i));
			if (found != null) return found;
		}
		return v instanceof ListView ? (ListView) v : null;
	}

	static void press(int button) {
		// getButton gives null for a button the dialog never set, which makes this throw; idling
		// afterwards runs what the click posted.
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String started(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		// Each call consumes one queued intent. It returns the class name for explicit intents,
		// the data URI for implicit ones such as a store link, and null when nothing was started.
		return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
	}

	@Test
	public void firstStartShowsTutorialThenMainScreenAsksForLogin() throws Exception {
		// On a fresh install, the first launch finishes itself and starts the tutorial activity.
		MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(first.isFinishing());
		assertEquals(tutorial.class.getName(), started(first));

		// A second launch stays open with the drawer locked closed and the login view visible,
		// since nobody has signed in.
		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(next.isFinishing());
		assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, next.drawerLayout.getDrawerLockMode(Gravity.LEFT));
		assertEquals(View.VISIBLE, next.findViewById(R.id.login).getVisibility());
		ListView drawer = (ListView) next.findViewById(R.id.left_drawer);
		String items = "";
		// Joins the texts of all drawer rows into one string, so each label is checked regardless
		// of row order.
		for (int i = 0; i < drawer.getAdapter().getCount(); i++) items += texts(drawer.getAdapter().getView(i, null, drawer));
		for (int label : new int[] { R.string.menu_shortinstruction, R.string.rules, R.string.replacements, R.string.points, R.string.history, R.string.about, R.string.help }) {
			assertTrue(items, items.contains(app.getString(label)));
		}
	}

	@Test
	public void missingMessengerOrApiAppEndsTheScreen() throws Exception {
		loggedIn();
		// Readiness is confirmed first, so the false reading after the removal comes from the
		// missing package.
		assertTrue(ApiStatus.isReady());

		// Without the API package, the launch shows the apineeded dialog, and its neutral button
		// finishes the activity.
		shadowOf(app.getPackageManager()).deletePackage(Constants.PACKAGE_NAME);
		MainActivity c = Robolectric.buildActivity(MainActivity.class).setup().get();
		until(() -> shows(R.string.apineeded), c.drawerLayout);
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(c.isFinishing());
		assertFalse(ApiStatus.isReady());

		// The API package is still deleted here, yet the whatsappneeded text is expected, so the
		// messenger check has to come before the API check.
		shadowOf(app.getPackageManager()).deletePackage("com.whatsapp");
		MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
		until(() -> shows(R.string.whatsappneeded), b.drawerLayout);
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(b.isFinishing());
	}

	@Test
	public void drawerItemsShowTheirScreens() throws Exception {
		MainActivity a = loggedIn();
		pick(a, R.id.frag_about);
		until(() -> shown(a) instanceof AboutFragment, a.drawerLayout);
		String about = texts(shown(a).getView());
		// The about screen must show the installed versionName.
		assertTrue(about, about.contains(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName));
		shown(a).getView().findViewById(R.id.about_rate).performClick();
		// The rate button starts an implicit intent whose data is this package's store link.
		assertEquals("market://details?id=" + app.getPackageName(), started(a));
		shadowOf(app).checkActivities(true); // no mail app on the device
		shown(a).getView().findViewById(R.id.about_support).performClick();
		// With checking on, an intent nothing can resolve makes startActivity throw, so this click
		// passes only if the support action copes with no mail app; checking is switched off again
		// afterwards.
		shadowOf(app).checkActivities(false);

		pick(a, R.id.frag_replacements);
		until(() -> shown(a) instanceof ReplacementsFragment, a.drawerLayout);
		// The replacements list holds 20 rows once any header is subtracted.
		assertEquals(20, rows(a, R.id.rulescont));
		assertTrue(texts(shown(a).getView()).contains("%name%"));

		pick(a, R.id.help);
		// Help opens a dialog rather than a fragment, so it is checked through the newest dialog.
		assertTrue(shows(String.format(app.getString(R.string.help_text))));
		pick(a, R.id.shortinstructions);
		assertEquals(tutorial.class.getName(), started(a));
	}

	@Test
	public void ruleMenuChangesTheStoredRule() throws Exception {
		// Both rules are stored before the activity exists, so the rules screen loads them when it
		// starts.
		for (String name : new String[] { "Alpha", "Beta" }) {
			Rule r = new Rule();
			r.name = name;
			r.enabled = true;
			r.content = new RuleContent(MessageType.TEXT, "Hi");
			r.receivers.put(ANNA, Messenger.WA);
			db.insertRule(r);
		}
		MainActivity a = loggedIn();
		until(() -> rows(a, R.id.rulescont) == 2, a.drawerLayout);
		ListView list = (ListView) shown(a).getView().findViewById(R.id.rulescont);
		// Alpha sits at position 1, after Beta, and its row shows the name directly followed by
		// the active label.
		assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("Alpha|" + app.getString(R.string.active)));

		// Clears recorded service starts so the check below sees only the one the deletion causes.
		shadowOf(app).clearStartedServices();
		tap(list, 1);
		// Menu item 2 deletes the rule: one row and one stored rule, Beta, remain, and
		// ServiceMsgAlarmMng is started.
		tap(dialogList(), 2);
		until(() -> rows(a, R.id.rulescont) == 1, a.drawerLayout);
		assertEquals(1, db.getRules(false).size());
		assertEquals("Beta", db.getRules(false).get(0).name);
		assertEquals(ServiceMsgAlarmMng.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		tap(list, 0);
		// Menu item 0 toggles the remaining rule: its row switches to the inactive label and the
		// stored rule is disabled.
		tap(dialogList(), 0);
		until(() -> texts(list.getAdapter().getView(0, null, list)).contains(app.getString(R.string.inactive)), a.drawerLayout);
		assertFalse(db.getRules(false).get(0).enabled);

		shown(a).getView().findViewById(R.id.addrule).performClick();
		Intent add = shadowOf(a).getNextStartedActivity();
		assertEquals(AddRuleActivity.class.getName(), add.getComponent().getClassName());
		Rule added = new Rule();
		added.name = "Gamma";
		added.content = new RuleContent(MessageType.TEXT, "Hi");
		// Stores Gamma directly, as a save in AddRuleActivity would, before RESULT_OK is
		// delivered; the list then reloads to two rows and the alarm service starts again.
		db.insertRule(added);
		shadowOf(app).clearStartedServices();
		shadowOf(a).receiveResult(add, Activity.RESULT_OK, new Intent());
		until(() -> rows(a, R.id.rulescont) == 2, a.drawerLayout);
		assertTrue(texts(list).contains("Gamma"));
		assertEquals(ServiceMsgAlarmMng.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void clearHistoryEmptiesTheList() throws Exception {
		MultiMap<String, Messenger> to = new MultiMap<String, Messenger>();
		to.put(ANNA, Messenger.WA);
		// A history row with rule id -1 and Anna as receiver.
		db.insertHistory(-1, to, "Hello");
		MainActivity a = loggedIn();
		pick(a, R.id.frag_history);
		until(() -> shown(a) instanceof HistoryFragment && rows(a, R.id.historycont) == 1, a.drawerLayout);
		String row = texts(shown(a).getView().findViewById(R.id.historycont));
		// The row shows the contact's name, resolved from the id, and the message set into the
		// his_shortcut format.
		assertTrue(row, row.contains("Anna") && row.contains(String.format(app.getString(R.string.his_shortcut), "Hello")));

		// Erasing empties both the shown list and the stored history.
		shown(a).getView().findViewById(R.id.history_erase).performClick();
		until(() -> rows(a, R.id.historycont) == 0, a.drawerLayout);
		assertEquals(0, rows(a, R.id.historycont));
		assertTrue(db.getHistory().isEmpty());
	}

	@Test
	public void ratePromptComesThreeDaysAfterSetup() throws Exception {
		// Install time four days back (4 × 24 × 3600 × 1000 = 345,600,000 ms), so the launch in
		// loggedIn starts CheckRateDialog.
		Prefs.getInstance(app).putLong("installtime", System.currentTimeMillis() - 4L * 24 * 3600 * 1000);
		MainActivity a = loggedIn();
		assertEquals(CheckRateDialog.class.getName(), started(a));
		// Robolectric does not launch started activities, so the dialog activity is built here;
		// its positive button opens the store link and finishes it.
		CheckRateDialog rate = Robolectric.buildActivity(CheckRateDialog.class).setup().get();
		assertTrue(shows(R.string.wantrate));
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=" + app.getPackageName(), shadowOf(rate).getNextStartedActivity().getDataString());
		assertTrue(rate.isFinishing());
	}

	@Test
	public void msgActAndLikeActivityOpenWithTheirExtras() {
		// MsgAct shows its msg extra in a dialog and stays open; likeActivity, given site 1, loads
		// a page from the like-plugin path.
		MsgAct m = Robolectric.buildActivity(MsgAct.class, new Intent().putExtra("msg", "Sent")).setup().get();
		assertTrue(shows("Sent"));
		assertFalse(m.isFinishing());
		likeActivity like = Robolectric.buildActivity(likeActivity.class, new Intent().putExtra("site", 1)).setup().get();
		assertTrue(shadowOf((WebView) like.findViewById(R.id.webview)).getLastLoadedUrl().startsWith("https://www.facebook.com/plugins/like.php"));
	}
}
