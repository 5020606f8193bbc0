/*
 * Calls finish on its owner whenever a scroll callback reports a position one past the stored
 * page. For example, with page 3, a report of position 4 finishes the owner. The selection and
 * state callbacks do nothing.
 */
package s.lib.core.views;

import android.support.v4.view.ViewPager;

class TutorialPageListener implements ViewPager.OnPageChangeListener {
	final tutorial	owner;
	final int	page;
	TutorialPageListener(tutorial owner, int page) {
		this.owner = owner;
		this.page = page;
	}

	public void onPageScrollStateChanged(int state) {
	}
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (position == page + 1) {
			owner.finish();
		}
	}
	public void onPageSelected(int position) {
	}
}
