package s.lib.core.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import s.lib.core.pager.TutorialFragment;
import s.lib.core.pager.ViewPagerActivity;

/**
 * Pages through the tutorial: the intro page, one page per {image, language image} row, and an
 * empty last page; swiping onto that page closes the tutorial. Started for a screen, it opens that
 * screen (a class of the app's package, by simple name) again when it closes.
 */
public class tutorial extends ViewPagerActivity {
	/**
	 * Extra keys shared by showForScreen and onCreate; changing one side alone loses the extra.
	 */
	static final String EXTRA_IMAGES = "images";
	static final String EXTRA_SCREEN = "screen";

	public static void show(Context context, int[][] images) {
		showForScreen(context, null, images);
	}

	public static void showForScreen(Context context, String screen, int[][] images) {
		Intent intent = new Intent(context, tutorial.class);
		intent.putExtra(EXTRA_IMAGES, images);
		intent.putExtra(EXTRA_SCREEN, screen);
		// Starting an activity from a non-Activity context needs a new task, or the platform
		// refuses the start.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each row must hold at least two ints, the image and its language image.
		int[][] images = (int[][]) getIntent().getSerializableExtra(EXTRA_IMAGES);
		List<Fragment> pages = new ArrayList<Fragment>();
		// The intro page is marked by ids 0, 0.
		pages.add(page(0, 0));
		for (int[] row : images) {
			pages.add(page(row[0], row[1]));
		}
		// The empty last page is marked by ids -1, -1; with n rows the pager holds n + 2 pages.
		pages.add(page(-1, -1));
		ViewPager pager = new ViewPager(this);
		// The pager needs an id before initLayout so the page fragments have a container to attach
		// to.
		pager.setId(View.generateViewId());
		setContentView(pager);
		initLayout(savedInstanceState, 0, pager.getId(), pages);
		// Given the row count n, the listener can tell the last page, index n + 1.
		pager.setOnPageChangeListener(new TutorialPageListener(this, images.length));
	}

	static Fragment page(int id, int idLang) {
		Bundle args = new Bundle();
		args.putInt("id", id);
		args.putInt("idLang", idLang);
		Fragment page = new TutorialFragment();
		page.setArguments(args);
		return page;
	}

	/**
	 * Every way out (skip, the last page, back) ends here; the screen is opened once.
	 */
	@Override
	public void finish() {
		String screen = getIntent().getStringExtra(EXTRA_SCREEN);
		// isFinishing guards a second finish call, so the screen is started once, e.g. "Main"
		// opens <package>.Main.
		if (screen != null && !isFinishing()) {
			startActivity(new Intent().setClassName(this, getPackageName() + "." + screen));
		}
		super.finish();
	}
}
