package app.lib.core;

import android.content.Context;

/**
 * Managed dialog known to its listener by an id, which is its request id.
 */
public class AppDialog extends ManagedDialog {
    public AppDialog(Context context) {
        super(context);
    }

    /**
     * Zero until setRequestId is called.
     */
    public int getDialogId() {
        return getRequestId();
    }
}
