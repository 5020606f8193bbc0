package app.lib.core;

/**
 * Acts as ConfirmAction: closes the dialog, then runs the handler if there is one.
 */
class CancelAction extends ConfirmAction {
    CancelAction(Runnable handler, msg dialog) {
        super(handler, dialog);
    }
}
