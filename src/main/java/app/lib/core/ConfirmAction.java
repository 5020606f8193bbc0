package app.lib.core;

/**
 * A msg button's action: closes the dialog, then runs the handler if there is one.
 */
class ConfirmAction implements Runnable {
    final Runnable handler;
    final msg dialog;

    ConfirmAction(Runnable handler, msg dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Closing first means a handler that opens another dialog does so after this one is gone.
        dialog.dismiss();

        if (handler != null) {
            handler.run();
        }
    }
}
