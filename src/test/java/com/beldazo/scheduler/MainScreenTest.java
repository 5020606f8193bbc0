package com.beldazo.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.widget.ListView;

import com.beldazo.whatsapp.scheduler.GcmManager;
import com.beldazo.whatsapp.scheduler.screens.AboutFragment;
import com.beldazo.whatsapp.scheduler.screens.RulesFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lib.core.Prefs;
import backend.BackendServer;
import messengerhost.MessengerHost;

/** The main screen of a free user, run behind the licence check with the device and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	Application app;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		PackageInfo wa = new PackageInfo();
		wa.packageName = "com.whatsapp";
		wa.applicationInfo = new ApplicationInfo();
		wa.applicationInfo.packageName = wa.packageName;
		shadowOf(app.getPackageManager()).installPackage(wa);
		shadowOf(app.getPackageManager()).installPackage(MessengerHost.packageInfo());
		MessengerHost.install(app);
		MessengerHost.addContact("Anna", "4911@s.whatsapp.net");
		System.setProperty("scheduler.server", BackendServer.start());
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	/** Signs in as the login flow does, and marks the tutorial seen. */
	void login() {
		Prefs.getInstance(app).putBoolean("shorttut", true).putString("email", "user@example.com");
		assertTrue(GcmManager.getInstance().register(app));
	}

	/** Runs the main looper in frame steps while the app's threads work, driving the drawer as frames would. */
	static void until(MainActivity a, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			if (a.drawerLayout != null) a.drawerLayout.computeScroll();
			Thread.sleep(5);
		}
	}

	static Fragment shown(MainActivity a) {
		return a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	/** Opens the drawer, taps the item with that value and lets the drawer close. */
	static void pick(MainActivity a, int value) throws InterruptedException {
		a.openDrawer();
		until(a, () -> a.drawerLayout.isDrawerOpen(Gravity.LEFT));
		ListView list = (ListView) a.findViewById(R.id.left_drawer);
		DrawerAdapter adapter = (DrawerAdapter) list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItemValue(i) == value) {
				list.performItemClick(adapter.getView(i, null, list), i, 0);
			}
		}
		until(a, () -> !a.drawerLayout.isDrawerVisible(Gravity.LEFT));
	}

	@Test
	public void drawerItemShowsItsScreen() throws Exception {
		login();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		until(a, () -> shown(a) instanceof RulesFragment);
		assertTrue(shown(a) instanceof RulesFragment);
		pick(a, R.id.frag_about);
		until(a, () -> shown(a) instanceof AboutFragment);
		assertTrue(shown(a) instanceof AboutFragment);
	}
}
