package app.lib.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * AlertDialog that is listed in openDialogs while it is shown, so an activity can close its open
 * dialogs with dismissAll before it goes away. The request id tells a shared listener which dialog
 * answered.
 */
public class ManagedDialog extends AlertDialog implements DialogInterface.OnDismissListener {
    /**
     * Static and unsynchronised, so touch it only from the UI thread, where the dialogs live.
     */
    protected static final List<AlertDialog> openDialogs = new ArrayList<AlertDialog>();

    private int requestId = 0;

    public ManagedDialog(Context context) {
        super(context);

        if (context instanceof Activity) {
            // Without an Activity context the owner stays null, and dismissAll for an activity
            // never closes this dialog.
            setOwnerActivity((Activity) context);
        }

        // Replacing this listener keeps the dialog in openDialogs after it closes.
        setOnDismissListener(this);
    }

    /**
     * Dismisses the open dialogs that the activity owns.
     */
    public static void dismissAll(Activity activity) {
        // Iterates over a copy, since dismissing triggers onDismiss, which also removes from the
        // list.
        for (AlertDialog dialog : new ArrayList<AlertDialog>(openDialogs)) {
            if (dialog.getOwnerActivity() == activity) {
                openDialogs.remove(dialog);
                dialog.dismiss();
            }
        }
    }

    public ManagedDialog setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }

    public int getRequestId() {
        return requestId;
    }

    /**
     * The dialog's body; set it before the dialog is created.
     */
    public ManagedDialog setContent(View view) {
        setView(view);
        return this;
    }

    @Override
    public void show() {
        // Showing the dialog again must not list it twice.
        if (!openDialogs.contains(this)) {
            openDialogs.add(this);
        }

        super.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        openDialogs.remove(dialog);
    }
}
