package com.beldazo;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import messengerhost.MessengerHost;

/** The device the tests run on, and the way they let it work. */
public class Device {

	/**
	 * The app started on a device where the messenger and the messenger API app are installed, and the backend
	 * runs on this machine (a fresh one, without points; the ad server's address points there too); the tests
	 * add accounts and contacts.
	 */
	public static class App extends com.beldazo.whatsapp.scheduler.Application {
		static {
			// Robolectric traces each broadcast's intent on stderr; the API's action and package are hidden values.
			System.setErr(new PrintStream(System.err, true) {
				@Override
				public PrintStream format(String format, Object... args) {
					// Returning this without formatting drops the trace line; other formats print
					// as usual.
					return format.startsWith("Intent = ") ? this : super.format(format, args);
				}
			});
		}

		@Override
		public void onCreate() {
			try {
				// Reset before anything else runs, so each test's singletons are built on its own
				// application.
				statics();
				PackageInfo messenger = new PackageInfo();
				messenger.packageName = "com.whatsapp";
				messenger.applicationInfo = new ApplicationInfo();
				messenger.applicationInfo.packageName = messenger.packageName;
				shadowOf(getPackageManager()).installPackage(messenger);
				shadowOf(getPackageManager()).installPackage(MessengerHost.packageInfo());
				MessengerHost.install(this);
				// Stopped first so every test gets a fresh backend without points; start returns
				// its address.
				BackendServer.stop();
				System.setProperty("scheduler.server", BackendServer.start());
				// the ad server's address on this machine: no ad configuration there, so no ads
				System.setProperty("scheduler.ads", BackendServer.start().replace(BackendServer.PATH, "/ads.php"));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Last, so the app starts with the packages installed and the server properties set.
			super.onCreate();
		}
	}

	/**
	 * Robolectric gives each test a new application but keeps the classes' static singletons; these
	 * would still hold the last test's files.
	 */
	public static void statics() throws Exception {
		set(com.beldazo.whatsapp.scheduler.RuleDatabase.class, "instance", null);
		set(app.lib.core.sp.class, "instance", null);
		// PrefStore keeps a map of stores; clearing it drops the last test's stores.
		Field stores = com.beldazo.messengerapi.api.PrefStore.class.getDeclaredField("instances");
		stores.setAccessible(true);
		((Map<?, ?>) stores.get(null)).clear();
	}

	private static void set(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/**
	 * Runs the main looper in frame steps while the app's threads work, driving the drawers as frames would,
	 * until done holds (30 s at most, however slow the machine); returns whether it holds.
	 */
	public static boolean until(BooleanSupplier done, View... drawers) {
		// A 30 s limit on the monotonic clock, independent of the looper's clock.
		long deadline = System.nanoTime() + 30_000_000_000L;
		while (!done.getAsBoolean()) {
			if (System.nanoTime() > deadline) return false;
			frame(drawers);
		}
		return true;
	}

	/** That many frame steps, for waits on what must not happen. */
	public static void settle(int steps, View... drawers) {
		for (int i = 0; i < steps; i++) frame(drawers);
	}

	private static void frame(View... drawers) {
		// 16 ms of looper time, then 5 ms of real time for the app's threads.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		for (View drawer : drawers) {
			// Null drawers are allowed and skipped.
			if (drawer != null) drawer.computeScroll();
		}
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
