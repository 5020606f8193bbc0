package app.lib.core;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Dialog whose body is a vertical container: setCustomView holds one custom view in it and
 * appendView adds views below. Both work at any time, also after the dialog was created.
 */
public class CustomDialog extends AppDialog {
    final LinearLayout body;
    private View customView = null;

    public CustomDialog(Context context) {
        super(context);

        body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        // The body must be set before the dialog is created, hence in the constructor.
        setContent(body);
    }

    /**
     * Replaces the earlier custom view, if any.
     */
    public CustomDialog setCustomView(View view) {
        if (customView != null) {
            body.removeView(customView);
        }

        customView = view;
        // addView appends at the end, so a replacement lands below views appended earlier rather
        // than in the old place.
        body.addView(view);

        return this;
    }

    public CustomDialog appendView(View view) {
        body.addView(view);
        return this;
    }

    public CustomDialog setIconRes(int iconId) {
        setIcon(iconId);
        return this;
    }

    public CustomDialog setTitleRes(int titleId) {
        setTitle(titleId);
        return this;
    }
}
