package app.lib.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * CustomDialog with a single-choice list of items above its other views, its rows made by
 * ChoiceAdapter. A tap selects the row; with an items listener it also reports (dialog, row) to it
 * and closes the dialog, without one the selection waits for a button, which reads
 * getSelectedIndex. The picker type tells a shared listener which setting the dialog edits.
 */
public class ChoiceDialog extends CustomDialog implements AdapterView.OnItemClickListener {
    Class itemViewClass = TextView.class;
    Class checkViewClass = RadioButton.class;
    boolean hideCheck = false;

    private String[] items = null;
    /**
     * -1 means no row is selected, and getSelectedIndex returns it until a row is tapped.
     */
    private int selectedIndex = -1;
    private DialogInterface.OnClickListener itemsListener = null;
    private ChoiceAdapter adapter = null;
    private int pickerType = 0;

    public ChoiceDialog(Context context) {
        super(context);
    }

    /**
     * Has no effect once the list is built, so call it before createDialog or show.
     */
    public ChoiceDialog setSingleChoiceItems(String[] items, int selected, DialogInterface.OnClickListener listener) {
        this.items = items;
        this.selectedIndex = selected;
        this.itemsListener = listener;
        return this;
    }

    /**
     * Builds the item list, once; show does it too when it has not been done.
     */
    public ChoiceDialog createDialog() {
        // Without items there is no list, and the dialog shows only its other views.
        if (adapter == null && items != null) {
            adapter = new ChoiceAdapter(this, getContext(), items, selectedIndex);

            ListView list = new ListView(getContext());

            list.setAdapter(adapter);
            list.setOnItemClickListener(this);
            // Index 0 puts the list above the views added with setCustomView or appendView.
            body.addView(list, 0);
        }

        return this;
    }

    public ChoiceDialog showDialog() {
        createDialog();
        show();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the list before the AlertDialog is created, so a plain show() also gets it.
        createDialog();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        adapter.setSelectedIndex(position);

        if (itemsListener != null) {
            itemsListener.onClick(this, position);
            // With a listener the tap is the answer. Without one the dialog stays open for a
            // button.
            dismiss();
        }
    }

    public ChoiceDialog setPickerType(int pickerType) {
        this.pickerType = pickerType;
        return this;
    }

    public int getPickerType() {
        return pickerType;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public <T extends View> T findViewOf(Class<T> cls, int id) {
        return (T) findViewById(id);
    }
}
