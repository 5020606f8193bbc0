/*
 * Fills in the add-rule form through its views, dialogs and popup as a user would, then reads the
 * stored Rule back from RuleDatabase. Helpers find views by type inside a dialog's tree, idle the
 * main looper before taking the newest dialog and after each button press, and wait in save until
 * the activity finishes. setUp registers three contacts. The tests cover a full new rule, a
 * missing message, an image rule whose stored file must survive a failed save, and an edited text
 * rule.
 */
package com.beldazo.whatsapp.scheduler;

import static com.beldazo.Device.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.beldazo.Device;
import com.beldazo.scheduler.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import messengerhost.MessengerHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rule form, filled in and saved as a user would, with the messenger API app's stand-in on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Device.App.class)
public class AddRuleTest {
	/**
	 * Two of the three contacts from setUp; the third, Carl, appears only as a picker row.
	 */
	static final String ANNA = "4911@s.whatsapp.net", BEN = "4922@s.whatsapp.net";
	RuleDatabase db;

	@Before
	public void setUp() {
		MessengerHost.addContact("Anna", ANNA);
		MessengerHost.addContact("Ben", BEN);
		MessengerHost.addContact("Carl", "4933@s.whatsapp.net");
		db = RuleDatabase.getInstance(RuntimeEnvironment.getApplication());
	}

	static <T extends View> T find(View v, Class<T> type) {
		// Returns v itself when it matches, otherwise the first match in depth-first child order,
		// or null.
		if (type.isInstance(v)) return type.cast(v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	static Dialog latest() {
		// Idles so a dialog opened by a posted task is the newest one before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	static void tapRow(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	static void press(Dialog dialog, int button) {
		((AlertDialog) dialog).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Handles one time dialog per call, so a row that asks for a start and then an end needs two
	 * calls.
	 */
	static void pickTime(AddRuleActivity a, int hour, int minute) {
		Dialog d = latest();
		TimePicker picker = find(d.getWindow().getDecorView(), TimePicker.class);
		picker.setHour(hour);
		picker.setMinute(minute);
		press(d, DialogInterface.BUTTON_POSITIVE);
	}

	AddRuleActivity open(Intent intent) {
		return Robolectric.buildActivity(AddRuleActivity.class, intent).setup().get();
	}

	void save(AddRuleActivity a) throws InterruptedException {
		a.findViewById(R.id.addrule_add).performClick();
		until(a::isFinishing);
	}

	@Test
	public void filledFormIsStored() throws Exception {
		AddRuleActivity a = open(new Intent());
		((EditText) a.findViewById(R.id.addrule_name)).setText("Morning");
		((EditText) a.findViewById(R.id.addrule_msg)).setText("Good morning");

		a.findViewById(R.id.addrule_contacts_title).performClick();
		Dialog picker = latest();
		ListView contacts = find(picker.getWindow().getDecorView(), ListView.class);
		// The picker fills its list after opening, and four rows are awaited for three contacts;
		// rows 1 and 2 are the ones stored as Anna and Ben.
		until(() -> contacts.getAdapter().getCount() == 4);
		tapRow(contacts, 1);
		tapRow(contacts, 2);
		press(picker, DialogInterface.BUTTON_POSITIVE);

		a.findViewById(R.id.addrule_freqrow).performClick();
		Dialog freq = latest();
		// Rows follow the Frequency enum order, so HOUR's ordinal picks its row.
		tapRow(find(freq.getWindow().getDecorView(), ListView.class), Frequency.HOUR.ordinal());
		press(freq, DialogInterface.BUTTON_POSITIVE);

		a.findViewById(R.id.rule_specific_timerow).performClick();
		// A start of 8:00 and an end of 9:30 become the range {8, 0, 9, 30}.
		pickTime(a, 8, 0);
		pickTime(a, 9, 30);

		a.findViewById(R.id.addrule_timerow).performClick();
		pickTime(a, 7, 15);
		a.findViewById(R.id.addrule_timesrow).performClick();
		// The times row opens a popup window, not a dialog. Progress 2 is stored as timesSend 3,
		// one more than the bar position.
		find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), SeekBar.class).setProgress(2);
		a.findViewById(R.id.addrule_maxexecrow).performClick();
		Dialog max = latest();
		find(max.getWindow().getDecorView(), EditText.class).setText("4");
		press(max, DialogInterface.BUTTON_POSITIVE);

		// Enabling the weekday box and tapping row 0 selects Monday alone: weekday and monday
		// true, tuesday false.
		a.findViewById(R.id.rule_specific_weekdaycb).performClick();
		tapRow((ListView) a.findViewById(R.id.rule_specific_weekdaylistview), 0);
		save(a);

		ArrayList<Rule> rules = db.getRules(false);
		assertEquals(1, rules.size());
		Rule r = rules.get(0);
		assertEquals("Morning", r.name);
		assertEquals("Good morning", r.content.message);
		assertTrue(r.receivers.contains(ANNA, Messenger.WA));
		assertTrue(r.receivers.contains(BEN, Messenger.WA));
		assertEquals(2, r.receivers.size());
		assertEquals(Frequency.HOUR, r.frequency);
		assertArrayEquals(new int[] { 8, 0, 9, 30 }, r.timeRanges.get(0));
		assertTrue(r.weekday && r.monday && !r.tuesday);
		assertArrayEquals(new int[] { 7, 15 }, r.time);
		assertEquals(3, r.timesSend);
		assertEquals(4, r.maxExecutions);
	}
	@Test
	public void emptyMessageShowsErrorAndStoresNothing() throws Exception {
		AddRuleActivity a = open(new Intent());
		((EditText) a.findViewById(R.id.addrule_name)).setText("Morning");
		a.findViewById(R.id.addrule_add).performClick();
		// A save with no message shows rule_err_msg and writes no rule.
		assertEquals(a.getString(R.string.rule_err_msg), shadowOf((AlertDialog) latest()).getMessage().toString());
		assertTrue(db.getRules(false).isEmpty());
	}

	@Test
	public void editedImageRuleKeepsItsStoredImageUntilItIsSaved() throws Exception {
		// The two files have different one-byte contents, so the final check can tell which file
		// the stored rule points to.
		File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null), stored = new File(dir, "1_rule_img_old.png"), picked = new File(dir, "new.png");
		Files.write(stored.toPath(), new byte[] { 1 });
		Files.write(picked.toPath(), new byte[] { 2 });
		Rule rule = new Rule();
		rule.name = "Picture";
		rule.content = new RuleContent(MessageType.IMAGE, stored.getPath());
		rule.receivers.put(ANNA, Messenger.WA);
		db.insertRule(rule);

		AddRuleActivity a = open(new Intent().putExtra("id", rule.id));
		a.rule.content.imagePath = picked.getPath(); // as the image picker's result sets it
		EditText name = (EditText) a.findViewById(R.id.addrule_name);
		// An empty name makes the save fail with rule_err_name, and the stored image file must
		// still exist afterwards.
		name.setText("");
		a.findViewById(R.id.addrule_add).performClick();
		assertEquals(a.getString(R.string.rule_err_name), shadowOf((AlertDialog) latest()).getMessage().toString());
		assertTrue(new File(db.getRule(rule.id).content.message).exists());

		name.setText("Picture");
		// A successful save deletes the old file and leaves the rule pointing at a file holding
		// the picked image's byte 2.
		save(a);
		assertFalse(stored.exists());
		assertArrayEquals(new byte[] { 2 }, Files.readAllBytes(new File(db.getRule(rule.id).content.message).toPath()));
	}

	@Test
	public void editShowsStoredValuesAndSavesTheChange() throws Exception {
		Rule stored = new Rule();
		stored.name = "Evening";
		stored.content = new RuleContent(MessageType.TEXT, "Good night");
		stored.receivers.put(ANNA, Messenger.WA);
		stored.frequency = Frequency.DAY;
		stored.maxExecutions = 5;
		db.insertRule(stored);

		// Opening with the id extra loads the stored rule into the form; maxExecutions 5 shows as
		// the text "5".
		AddRuleActivity a = open(new Intent().putExtra("id", stored.id));
		EditText name = (EditText) a.findViewById(R.id.addrule_name);
		assertEquals("Evening", name.getText().toString());
		assertEquals("Good night", ((TextView) a.findViewById(R.id.addrule_msg)).getText().toString());
		assertEquals("5", ((TextView) a.findViewById(R.id.addrule_maxexectv)).getText().toString());
		name.setText("Late evening");
		save(a);

		ArrayList<Rule> rules = db.getRules(false);
		// Still one rule: the edit updated it, keeping message, frequency and receiver.
		assertEquals(1, rules.size());
		assertEquals("Late evening", rules.get(0).name);
		assertEquals("Good night", rules.get(0).content.message);
		assertEquals(Frequency.DAY, rules.get(0).frequency);
		assertTrue(rules.get(0).receivers.contains(ANNA, Messenger.WA));
	}
}
