/*
 * Tests EasyView's scaling of sizes, margins and padding to the screen, and the tutorial activity
 * closing on its last page and starting MainActivity once.
 */
package s.lib.core.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldazo.scheduler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	/** 720 x 1280 px: widths scale by 720 / 320, heights by 1280 / 480; match/wrap pass through. */
	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void easyViewScalesSizesAndSetsRules() {
		TextView v = new TextView(RuntimeEnvironment.getApplication());
		new EasyView<TextView>(v).width(50).height(50).margin(10, 10, 0, 0).padding(5).center();
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
		// Scaled values are truncated: 50 × 2.25 = 112.5 gives 112, 50 × 2.667 = 133.3 gives 133,
		// a top margin of 10 × 2.667 = 26.7 gives 26, and padding 5 gives 11 and 13.
		assertEquals(112, lp.width);
		assertEquals(133, lp.height);
		assertEquals(22, lp.leftMargin);
		assertEquals(26, lp.topMargin);
		assertEquals(11, v.getPaddingLeft());
		assertEquals(13, v.getPaddingTop());
		assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.CENTER_IN_PARENT]);
		// lp is the object read earlier, so a second EasyView changes the view's existing params
		// and does not replace them.
		new EasyView<TextView>(v).width(ViewGroup.LayoutParams.MATCH_PARENT);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
	}

	/** MainActivity finishes after showForScreen: the tutorial's last page closes it and reopens it once. */
	@Test
	public void tutorialEndsOnItsLastPageAndReopensTheScreen() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		tutorial.showForScreen(host, "MainActivity", new int[][] { { R.drawable.bg_1, R.drawable.lang_1_en }, { R.drawable.bg_2, R.drawable.lang_2_en } });
		// Starts the tutorial from the intent that showForScreen sent from the host.
		tutorial tut = Robolectric.buildActivity(tutorial.class, shadowOf(host).getNextStartedActivity()).setup().get();
		ViewPager pager = (ViewPager) ((ViewGroup) tut.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(4, pager.getAdapter().getCount());
		// Jumps to the last page without smooth scrolling; idling the looper lets the page change
		// be handled.
		pager.setCurrentItem(3, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(tut.isFinishing());
		Intent reopened = shadowOf(tut).getNextStartedActivity();
		assertEquals("com.beldazo.scheduler.MainActivity", reopened.getComponent().getClassName());
		tut.finish();
		// Finishing again after the tutorial has closed must not start a second MainActivity.
		assertNull(shadowOf(tut).getNextStartedActivity());
	}
}
