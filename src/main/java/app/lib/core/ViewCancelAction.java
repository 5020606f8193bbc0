package app.lib.core;

/**
 * Acts as CancelAction: closes the dialog, then runs the handler if there is one.
 */
class ViewCancelAction extends CancelAction {
    ViewCancelAction(Runnable handler, msg dialog) {
        super(handler, dialog);
    }
}
