/*
 * Base fragment that inflates a layout into mainView, with its type set by the subclass, and looks
 * up child views inside it. getHostActivity finds the activity from the fragment, or from the root
 * view's context when the fragment is detached.
 */
package s.lib.core.pager;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ViewFragment<MainViewType extends View> extends Fragment {

    public MainViewType mainView = null;

    public ViewFragment() {

    }

    private WeakReference<Activity> activityRef = null;

    /**
     * Does nothing when group is null, and mainView then stays unset. On Gingerbread and later, it
     * first sets the thread's StrictMode policy to permit all. The inflated root's context is cast
     * to Activity.
     */
    public void inflateView(LayoutInflater inflater, ViewGroup group, Bundle state, int resId) {
        if (group != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            mainView = ((MainViewType) inflater.inflate(resId, group, false));
            activityRef = new WeakReference<Activity>((Activity) mainView.getContext());
        }
    }

    public Activity getHostActivity() {
        // When the fragment is detached, the root view's context stands in and must be an
        // Activity. If there is no view, the method throws IllegalStateException.
        if (isDetached()) {
            if (getView() == null) {
                throw new IllegalStateException("...");
            }
            activityRef = new WeakReference<Activity>((Activity) getView().getContext());
        } else {
            activityRef = new WeakReference<Activity>(getActivity());
        }
        return activityRef.get();
    }

    public View findViewById(int id) {
        return mainView.findViewById(id);
    }

    /**
     * The class argument only fixes T, so the cast is unchecked.
     */
    public <T extends View> T findView(Class<T> name, int id) {
        return (T) mainView.findViewById(id);
    }
}
