import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.beldazo.Device;

import messengerhost.MessengerHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the host's part only. Robolectric creates the app's Application (as Device.App, on a
 * device that already holds the messenger, the messenger API app and the backend); this class does
 * what the device and its launcher would do, and prints what each screen shows.
 * Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Device.App.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		device(app);
		System.out.println("== first start");
		launch(app);
		System.out.println("== next start");
		launch(app);
	}

	/** What a device with the messenger, the messenger API app and a Google account provides. */
	static void device(Application app) throws Exception {
		// Two people and one group, so the app has both kinds of chat to list.
		MessengerHost.addContact("Ann", "4917012345@s.whatsapp.net");
		MessengerHost.addContact("Bob", "4917054321@s.whatsapp.net");
		MessengerHost.addContact("Family", "4917000000-1400000000@g.us");
		// A Google account, so the app's account lookup finds one.
		shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
	}

	/** Taps the launcher icon, then follows each activity the app starts until it rests. */
	static void launch(Application app) {
		// The same intent a launcher sends for the app's icon.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(app, "com.beldazo.scheduler.LoadingActivity");
		List<Activity> shown = new ArrayList<>();
		while (intent != null) {
			Activity activity = start(intent);
			shown.add(activity);
			// Cleared so the loop ends when the activity starts nothing else.
			intent = null;
			// Up to 400 steps of 16 ms looper time (6.4 s) and at least 10 ms of real sleep each,
			// waiting for the next started activity.
			for (int step = 0; step < 400 && intent == null; step++) {
				settle(activity);
				intent = shadowOf(app).getNextStartedActivity();
			}
			// Printed after settling, so the texts are the ones the screen rests on.
			print(activity);
		}
		// Activities still not finishing are the ones the app rests on.
		for (Activity activity : shown) {
			if (!activity.isFinishing()) {
				System.out.println("-- resting on " + activity.getClass().getName());
			}
		}
	}

	static Activity start(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper and the clock on a little, and lets the app's threads work; drives the drawer as frames would. */
	static void settle(Activity activity) {
		try {
			// Real time for the app's background threads; idleFor only moves the main looper and
			// its clock.
			Thread.sleep(10);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		// One frame's worth of main looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		View root = activity.getWindow().getDecorView();
		List<DrawerLayout> drawers = new ArrayList<>();
		find(root, DrawerLayout.class, drawers);
		for (DrawerLayout drawer : drawers) {
			// Without real frames a drawer's slide only moves when computeScroll is called.
			drawer.computeScroll();
		}
	}

	static <T> void find(View view, Class<T> type, List<T> found) {
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				find(group.getChildAt(i), type, found);
			}
		}
	}

	static void print(Activity activity) {
		System.out.println("-- " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
		texts(activity.getWindow().getDecorView(), "   ");
		// Only the latest dialog is printed, and only while it is showing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("   [dialog]");
			texts(dialog.getWindow().getDecorView(), "     ");
		}
	}

	static void texts(View view, String indent) {
		// A hidden view hides its whole subtree, so children are skipped too.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		// Rows come from the adapter, since the list may hold no laid-out children; returning
		// skips its own children so rows are not printed twice.
		if (view instanceof AbsListView) {
			Adapter adapter = ((AbsListView) view).getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				System.out.println(indent + "row " + i + ":");
				texts(adapter.getView(i, null, (ViewGroup) view), indent + "  ");
			}
			return;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts(group.getChildAt(i), indent);
			}
		}
	}
}
