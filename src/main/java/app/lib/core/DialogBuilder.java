/*
 * Fluent front for a ChoiceDialog created in the constructor. Each setter forwards to that dialog
 * and returns the builder so calls can chain, and getDialog returns the same instance. Setters
 * that take resource ids resolve strings or string arrays through the context first. All three
 * button setters go through addButton, passing the matching DialogInterface button id.
 */
package app.lib.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.view.View;

public class DialogBuilder {
    private ChoiceDialog dialog = null;
    private Context context = null;

    public DialogBuilder(Context c) {
        context = c;
        dialog = new ChoiceDialog(context);
    }

    public DialogBuilder setMessageFormat(String format, Object ... args) {
        // Uses String.format with the default locale; for example, ("%d items", 3) gives "3
        // items".
        dialog.setMessage(String.format(format, args));
        return this;
    }

    public DialogBuilder setMessageRes(int msgId) {
        dialog.setMessage(context.getString(msgId));
        return this;
    }

    public DialogBuilder setCustomView(View v) {
        dialog.setCustomView(v);
        return this;
    }

    public DialogBuilder show() {
        dialog.showDialog();
        return this;
    }

    public DialogBuilder create() {
        dialog.createDialog();
        return this;
    }

    public DialogBuilder setIconRes(int iconId) {
        dialog.setIconRes(iconId);
        return this;
    }

    public DialogBuilder setTitleRes(int titleId) {
        dialog.setTitleRes(titleId);
        return this;
    }

    public DialogBuilder setItemViewClass(Class cls) {
        // Writes the dialog field directly; ChoiceAdapter reads it when it builds rows, so it
        // should be set before the list is shown.
        dialog.itemViewClass = cls;
        return this;
    }

    public DialogBuilder setPickerType(int type) {
        dialog.setPickerType(type);
        return this;
    }

    public DialogBuilder setItemsRes(int itemsId, int selected, OnClickListener listener) {
        // Loads the string array resource and forwards it, with the selected index and listener,
        // to setSingleChoiceItems.
        return setSingleChoiceItems(context.getResources().getStringArray(itemsId), selected, listener);
    }

    public DialogBuilder setSingleChoiceItems(String[] items, int selected, OnClickListener listener) {
        dialog.setSingleChoiceItems(items, selected, listener);
        return this;
    }

    public DialogBuilder setNeutralButton(int textId, OnClickListener listener) {
        addButton(DialogInterface.BUTTON_NEUTRAL, textId, listener);
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, OnClickListener listener) {
        addButton(DialogInterface.BUTTON_NEGATIVE, textId, listener);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, OnClickListener listener) {
        addButton(DialogInterface.BUTTON_POSITIVE, textId, listener);
        return this;
    }

    private void addButton(int id, int textId, OnClickListener listener) {
        // The text is resolved here, so the dialog receives a String rather than a resource id.
        String text = context.getString(textId);

        dialog.setButton(id, text, listener);
    }

    public ChoiceDialog getDialog() {
        return dialog;
    }
}
