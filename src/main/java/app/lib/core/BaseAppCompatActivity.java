/*
 * Base for ActionBarActivity screens that, like BaseActivity, nests all content in basic_content
 * of activity_basic. While adsEnabled is true, it starts ActivityAdTask on a new thread, which
 * creates adManager with this activity as its loaded callback; that is why the class is a
 * Runnable. Subclasses opt into a translucent status bar by returning true from
 * isTranslucentStatus and calling prepareWindow before super.onCreate; onCreate then adds the
 * Lollipop system-bar flag. disableAds takes effect only before onCreate reads adsEnabled.
 */
package app.lib.core;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.beldazo.whatsapp.scheduler.Layouts;

import s.lib.core.views.ViewUtils;

public class BaseAppCompatActivity extends ActionBarActivity implements Runnable {
    /**
     * Volatile because ActivityAdTask writes it off the main thread while the lifecycle methods
     * read it on the main thread.
     */
    volatile AdManager adManager = null;
    boolean   adsEnabled        = true;

    public void disableAds() {
        adsEnabled = false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent means layout_* attributes on the layout's root are not
        // applied; the view gets the container's default params when it is added to basic_content.
        setContentView(getLayoutInflater().inflate(layoutResID, null, false));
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // extra entry written as a workaround for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

        super.onSaveInstanceState(outState);
    }

    protected boolean isTranslucentStatus() {
        return false;
    }

    /**
     * Called by subclasses before super.onCreate: a translucent-status screen gets a translucent
     * status bar (KitKat and later).
     */
    protected void prepareWindow() {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat, so older versions skip it even when
        // isTranslucentStatus returns true.
        if (isTranslucentStatus() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoreEnv.init(getApplicationContext());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();

            android.os.StrictMode.setThreadPolicy(policy);
        }

        // let the window draw the system bar backgrounds on Lollipop and later
        if (isTranslucentStatus() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // enable hardware acceleration
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // continue to run onCreate
        super.onCreate(savedInstanceState);
        // Goes to the superclass because this class's setContentView overloads add into
        // basic_content, which exists only after this layout is set.
        super.setContentView(Layouts.activity_basic);

        if (adsEnabled) {
            new Thread(new ActivityAdTask(this)).start();
        }
    }

    public <T extends View> T findViewOf(Class<T> cls, int id) {
        return (T) findViewById(id);
    }

    @Override
    public void run() {
        // Runs as the AdManager loaded callback set up by ActivityAdTask; it only looks up the
        // content container.
        if (findViewOf(RelativeLayout.class, ViewIds.basic_content) == null) {
            // do nothing
        }
    }
}
