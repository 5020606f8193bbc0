package app.lib.core;

import android.content.Context;

/**
 * ChoiceDialog for subclasses that build their own body with setCustomView and appendView.
 */
public class BaseDialog extends ChoiceDialog {
    /**
     * Only a constructor; all behaviour comes from ChoiceDialog.
     */
    public BaseDialog(Context context) {
        super(context);
    }
}
