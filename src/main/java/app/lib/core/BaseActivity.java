/*
 * Base for plain Activity screens that nests all content in the basic_content container of
 * activity_basic and loads ads beside it. While adsEnabled is true, onCreate moves the window
 * decor's padding onto the container as margin and starts AdLoaderTask on a new thread, which sets
 * adManager for onPause and onResume to use. disableAds only works if it is called before this
 * onCreate, the one place adsEnabled is read. The content overrides need basic_content, so they
 * only work after onCreate has run.
 */
package app.lib.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.beldazo.whatsapp.scheduler.Layouts;

import s.lib.core.views.EasyView;
import s.lib.core.views.ViewUtils;

public abstract class BaseActivity extends Activity {
    boolean adsEnabled = true;
    /**
     * Volatile because it is written on the ad-loading thread and read on the main thread in
     * onPause and onResume.
     */
    volatile AdManager adManager = null;

    @Override
    public void setContentView(int layoutResID) {
        // The container is passed only so inflation can build matching layout params; attachToRoot
        // is false, and the View overload below does the adding.
        setContentView(getLayoutInflater().inflate(layoutResID, findViewOf(RelativeLayout.class, ViewIds.basic_content), false));
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        findViewOf(RelativeLayout.class, ViewIds.basic_content).addView(view, params);
    }

    @Override
    public void setContentView(View view) {
        findViewOf(RelativeLayout.class, ViewIds.basic_content).addView(view);
    }

    // ad pause and resume
    @Override
    protected void onPause() {
        super.onPause();

        if (adManager != null) {
            adManager.pauseAds();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (adManager != null) {
            adManager.resumeAds();
        }
    }

    @Override
    protected void onDestroy() {
        ViewUtils.clearViews(findViewOf(RelativeLayout.class, ViewIds.basic_content));

        super.onDestroy();

        System.gc();
    }

    public void disableAds() {
        adsEnabled = false;
    }

    /**
     * Called by subclasses before super.onCreate; see ActivitySetup.
     */
    protected void beforeCreate() {
        ActivitySetup.beforeCreate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoreEnv.init(getApplicationContext());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();

            android.os.StrictMode.setThreadPolicy(policy);
        }

        super.onCreate(savedInstanceState);
        // Calls the superclass directly because this class's own setContentView adds into
        // basic_content, which does not exist until this layout is set.
        super.setContentView(Layouts.activity_basic);

        if (adsEnabled) {
            EasyView<View> decor = new EasyView<>(getWindow().getDecorView());

            new EasyView<>(this, ViewIds.basic_content).margin(
                    ViewUtils.inverseScaleByWidth(this, decor.v().getPaddingLeft()),
                    ViewUtils.inverseScaleByHeight(this, decor.v().getPaddingTop()),
                    ViewUtils.inverseScaleByWidth(this, decor.v().getPaddingRight()),
                    ViewUtils.inverseScaleByHeight(this, decor.v().getPaddingBottom()));

            decor.padding(0);

            new Thread(new AdLoaderTask(this)).start();
        }
    }

    /**
     * The cast is unchecked because cls only fixes T. An absent id gives null.
     */
    public <T extends View> T findViewOf(Class<T> cls, int id) {
        return (T) findViewById(id);
    }
}
