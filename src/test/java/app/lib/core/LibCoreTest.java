/*
 * Checks several core-library behaviours under Robolectric: two preference accessors sharing one
 * store, dialogs that answer or are dismissed by activity, sampled JPEG decoding, media path
 * lookup on an empty query, database release after chained opens, and a root command that does not
 * block. The recorder fields keep the last dialog answer so a test can assert on it after the main
 * looper has run. Each test that needs an activity builds its own through host().
 */
package app.lib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import com.beldazo.Device;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import s.lib.core.database.DbHelper;

@RunWith(RobolectricTestRunner.class)
public class LibCoreTest {
	/**
	 * Single-element arrays let the anonymous listener below write results that the test method
	 * then reads.
	 */
	final DialogInterface[] answered = { null };
	/**
	 * Starts at -99, so a later value of 1 can only have come from a click.
	 */
	final int[] which = { -99 };
	final DialogInterface.OnClickListener recorder = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int w) {
			answered[0] = dialog;
			which[0] = w;
		}
	};

	/**
	 * setup() takes the activity through create, start and resume, so dialogs can be shown on it.
	 */
	Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void prefsAndSpAreOneStore() {
		Context c = RuntimeEnvironment.getApplication();
		// Each key is written through one accessor and read back through the other, so the test
		// fails if either accessor keeps its own store.
		Prefs.getInstance(c).putBoolean("logined", true);
		sp.getInstance(c).putLong("installtime", 5);
		assertTrue(sp.getInstance(c).getBoolean("logined"));
		assertEquals(5, Prefs.getInstance(c).getLong("installtime"));
	}

	/** AddRuleActivity's attachment type dialog has no buttons: a pick answers and closes it. */
	@Test
	public void choiceWithItemsListenerAnswersAndCloses() {
		Activity host = host();
		new DialogBuilder(host).setSingleChoiceItems(new String[] { "a", "b" }, 0, recorder).setPickerType(2).getDialog().show();
		ChoiceDialog dialog = (ChoiceDialog) ShadowDialog.getLatestDialog();
		((ListView) dialog.body.getChildAt(0)).performItemClick(null, 1, 0);
		// Runs whatever the click posted to the main looper, including the dismissal, before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(dialog, answered[0]);
		assertEquals(1, which[0]);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void dismissAllClosesOnlyTheActivitysDialogs() {
		Activity first = host();
		Activity second = host();
		// Both dialogs are built the same way and differ only in their activity, so only the
		// activity can decide which one dismissAll closes.
		ChoiceDialog mine = new DialogBuilder(first).setMessageRes(android.R.string.ok).getDialog();
		ChoiceDialog other = new DialogBuilder(second).setMessageRes(android.R.string.ok).getDialog();
		mine.show();
		other.show();
		AppDialog.dismissAll(first);
		assertFalse(mine.isShowing());
		assertTrue(other.isShowing());
	}

	/** A 1000 x 800 photo with a 32 KB comment before its frame, decoded for a 300 x 300 view. */
	@Test
	public void sampledDecodeFitsTheTarget() {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		byte[] plain = jpeg.toByteArray();
		// The copy is the encoded photo plus 32768 extra bytes.
		byte[] image = new byte[plain.length + 32768];
		// The encoded photo's first two bytes stay in front, and bytes 2 to 5 get a four-byte
		// header.
		System.arraycopy(plain, 0, image, 0, 2);
		image[2] = (byte) 0xFF;
		image[3] = (byte) 0xFE;
		image[4] = (byte) 0x7F;
		image[5] = (byte) 0xFE;
		// The rest of the photo starts at 32770, which is 2 plus 32768, so the header and the zero
		// bytes after it fill exactly the inserted gap.
		System.arraycopy(plain, 2, image, 32770, plain.length - 2);
		Bitmap decoded = BitmapUtils.decodeSampledStream(new ByteArrayInputStream(image), 300, 300);
		// On failure, the message gives the size that was actually decoded.
		assertTrue(decoded.getWidth() + "x" + decoded.getHeight(), decoded.getWidth() <= 300 && decoded.getHeight() <= 300);
	}

	@Test
	public void pathOfAnEmptyQueryIsNull() {
		Context c = RuntimeEnvironment.getApplication();
		RoboCursor empty = new RoboCursor();
		// The cursor has the DATA column but no rows, and the shadow resolver returns it for this
		// query.
		empty.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		shadowOf(c.getContentResolver()).setCursor(empty);
		assertNull(BitmapUtils.getPathFromUri(c, Uri.parse("content://pictures/1")));
		// The cursor must be closed on the empty path as well.
		assertTrue(empty.getCloseWasCalled());
	}

	/** Two opens on one helper, then close: another thread can open the database. */
	@Test
	public void closeAfterChainedOpensFreesTheDatabase() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		// Each call returns the helper, so one close at the end of the chain has to release both
		// the table check and the insert.
		new DbHelper(c, "t.db").createTableIfMissing("t", "CREATE TABLE t (a INTEGER)").executeScript("INSERT INTO t VALUES (1)").close();
		Thread other = new Thread(() -> new DbHelper(c, "t.db").executeScript("INSERT INTO t VALUES (2)").close());
		// A daemon thread that is still blocked on the database cannot keep the test JVM running.
		other.setDaemon(true);
		other.start();
		other.join(5000);
		// If the thread is still alive after the 5 s join, the first helper is still holding the
		// database.
		assertFalse(other.isAlive());
	}

	/** runSuCommand returns at once; the command still runs to its end. */
	@Test
	public void suCommandRunsWithoutAWait() {
		File done = new File(RuntimeEnvironment.getApplication().getFilesDir(), "done");
		// The file appears only after the one-second sleep, so reaching the assert at once shows
		// the call did not wait.
		Root.runSuCommand("sleep 1; touch " + done.getAbsolutePath());
		// Device.until runs frames for up to 30 s until the file exists.
		assertTrue(Device.until(() -> done.exists()));
	}
}
