/*
 * Base activity that sets up a ViewPager over a FragmentListAdapter. Subclasses call initLayout
 * with a content layout id, the pager's view id and the page fragments, and can then change pages
 * with setPage.
 */
package s.lib.core.pager;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public abstract class ViewPagerActivity extends FragmentActivity {
    private FragmentListAdapter pagerAdapter;
    private ViewPager viewPager;
    private boolean swipeEnabled = true;

    protected void initLayout(Bundle state, int layoutId, int resId, List<Fragment> fragments) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // With layoutId 0, neither onCreate nor setContentView runs here. The subclass must
        // already have done both, with a layout that contains the pager.
        if (layoutId != 0) {
            super.onCreate(state);
            super.setContentView(layoutId);
        }
        pagerAdapter = new FragmentListAdapter(super.getSupportFragmentManager(), fragments);
        viewPager = (ViewPager) super.findViewById(resId);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds one fixed string entry to the saved state before the superclass writes its own.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * swipeEnabled is passed as setCurrentItem's smoothScroll flag, so when it is off the pager
     * jumps straight to the page without animating.
     */
    public ViewPagerActivity setPage(int page) {
        viewPager.setCurrentItem(page, swipeEnabled);
        return this;
    }

    public ViewPagerActivity setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        return this;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public <T extends View> T findView(Class<T> name, int id) {
        return (T) findViewById(id);
    }
}
