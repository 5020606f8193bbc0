package com.beldazo.whatsapp.scheduler;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.beldazo.scheduler.R;

import app.lib.core.BaseDialog;

/**
 * Dialog with one signed-number field and a Done button; on Done it hides the keyboard, parses the
 * text and hands the number to the listener set by setOnDoneListener.
 */
public class NumberInputDialog extends BaseDialog implements DialogInterface.OnClickListener {
	
	private OnClickListener listener=null;
	private EditText input=null;
	
	protected NumberInputDialog(Context context, int value) {
		super(context);
		setupInput(value);
	}

	private void setupInput(int value) {
		input=new EditText(getContext());
		input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
		input.setText(String.valueOf(value));
		setCustomView(input);
		setButton(BUTTON_POSITIVE, getContext().getString(R.string.done), this);
	}
	
	/**
	 * Returns this so the call can be chained after construction.
	 */
	public NumberInputDialog setOnDoneListener(OnClickListener listener) {
		this.listener=listener;
		return this;
	}
	
	@Override
	public void onClick(DialogInterface dlog, int which) {
		InputMethodManager imm=(InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
		int value=0;
		// Text that does not parse, such as empty input, a lone "-" or "3000000000" beyond int
		// range, leaves the value at 0.
		try {value=Integer.parseInt(input.getText().toString());} catch(Exception e) {}
		// The parsed number is passed as the listener's second argument, where a click listener
		// normally gets the button id.
		if(listener!=null&&which==BUTTON_POSITIVE) listener.onClick(this, value);
	}

}
