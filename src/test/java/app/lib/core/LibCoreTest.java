package app.lib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.beldazo.whatsapp.scheduler.SchedulerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LibCoreTest {
	final DialogInterface[] answered = { null };
	final int[] which = { -99 };
	final DialogInterface.OnClickListener recorder = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int w) {
			answered[0] = dialog;
			which[0] = w;
		}
	};

	Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void prefsAndSpAreOneStore() {
		Context c = RuntimeEnvironment.getApplication();
		Prefs.getInstance(c).putBoolean("logined", true);
		sp.getInstance(c).putLong("installtime", 5);
		assertTrue(sp.getInstance(c).getBoolean("logined"));
		assertEquals(5, Prefs.getInstance(c).getLong("installtime"));
	}

	/** MainActivity's onClick switches on getDialogId(): the id given to showCancelableDialog. */
	@Test
	public void alertDialogIdReachesTheListener() {
		SchedulerUtils.showCancelableDialog(host(), android.R.string.ok, 3, recorder, false);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, ((AppDialog) answered[0]).getDialogId());
		assertFalse(dialog.isShowing());
	}

	/** AddRuleActivity's frequency dialog: items, then create, a custom view and the OK button. */
	@Test
	public void choiceDialogButtonReadsSelectionAndCustomViewAddedAfterCreate() {
		Activity host = host();
		EditText steps = new EditText(host);
		steps.setId(77);
		new DialogBuilder(host).setSingleChoiceItems(new String[] { "a", "b", "c" }, 0, null)
				.create().setCustomView(steps).setPositiveButton(android.R.string.ok, recorder)
				.setPickerType(1).getDialog().show();
		ChoiceDialog dialog = (ChoiceDialog) ShadowDialog.getLatestDialog();
		ListView list = (ListView) dialog.body.getChildAt(0);
		list.performItemClick(null, 2, 0);
		assertTrue(dialog.isShowing());
		assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(dialog, answered[0]);
		assertEquals(1, dialog.getPickerType());
		assertEquals(2, dialog.getSelectedIndex());
		assertSame(steps, dialog.findViewOf(EditText.class, 77));
	}

	/** AddRuleActivity's attachment type dialog has no buttons: a pick answers and closes it. */
	@Test
	public void choiceWithItemsListenerAnswersAndCloses() {
		Activity host = host();
		new DialogBuilder(host).setSingleChoiceItems(new String[] { "a", "b" }, 0, recorder).setPickerType(2).getDialog().show();
		ChoiceDialog dialog = (ChoiceDialog) ShadowDialog.getLatestDialog();
		((ListView) dialog.body.getChildAt(0)).performItemClick(null, 1, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(dialog, answered[0]);
		assertEquals(1, which[0]);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void dismissAllClosesOnlyTheActivitysDialogs() {
		Activity first = host();
		Activity second = host();
		ChoiceDialog mine = new DialogBuilder(first).setMessageRes(android.R.string.ok).getDialog();
		ChoiceDialog other = new DialogBuilder(second).setMessageRes(android.R.string.ok).getDialog();
		mine.show();
		other.show();
		AppDialog.dismissAll(first);
		assertFalse(mine.isShowing());
		assertTrue(other.isShowing());
	}
}
