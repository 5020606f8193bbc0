package app.lib.core;

/**
 * Acts as ConfirmAction: closes the dialog, then runs the handler if there is one.
 */
class ViewConfirmAction extends ConfirmAction {
    ViewConfirmAction(Runnable handler, msg dialog) {
        super(handler, dialog);
    }
}
