/*
 * Launches the loading screen with the launcher's intent and advances the paused main looper by
 * one second. It then checks that the next started activity is MainActivity, carrying the MAIN
 * action.
 */
package com.beldazo.scheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

	@Test
	public void freeUserReachesMainActivityWhenTheAdDoesNotFill() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
		// idleFor moves the looper clock forward and runs every task due by then, so delayed posts
		// fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, next.getAction());
	}
}
