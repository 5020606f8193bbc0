package app.lib.core;

import android.content.DialogInterface;

/**
 * Runs the callback when the msg dialog is cancelled.
 */
class CancelCallbackListener implements DialogInterface.OnCancelListener {
    final Runnable callback;

    CancelCallbackListener(msg dialog, Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface di) {
        // Runs on every cancel but not on a plain dismiss, and the callback must be non-null.
        callback.run();
    }
}
