/*
 * A managed dialog holds a spinner-style DatePicker, with its calendar view hidden, and a single
 * Done button. When Done is pressed, it passes the request id, the picker id, two tags and the
 * chosen date to an OnDateSetListener. The tags let one listener tell apart several date fields
 * that share a request id.
 */
package com.beldazo.whatsapp.scheduler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import com.beldazo.scheduler.R;

import app.lib.core.ManagedDialog;
import s.lib.core.views.EasyView;

public class DatePickerDialog  extends ManagedDialog
implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

	/**
	 * These keep the value -1 until setPickerTag is called, and they are passed back unchanged.
	 */
	private int pickerId = -1;
	private int tag0 = -1;
	private int tag1 = -1;

	private OnDateSetListener listener = null;
	private DatePicker datePicker = null;
	
	/**
	 * The month is zero-based, as DatePicker.updateDate expects, so January is 0.
	 */
	protected DatePickerDialog(Context context, OnDateSetListener callBack, int requestId, int year, int month, int day){
		super(context);
		setRequestId(requestId);
		datePicker = (DatePicker)new EasyView<View>(context, DatePicker.class)
				.center().v();
		datePicker.setCalendarViewShown(false);
		datePicker.updateDate(year, month, day);
		setContent(
				new EasyView(context, RelativeLayout.class)
				.width(-1).add(datePicker).v()
				);
		listener = callBack;
		setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.done), this);
	}
	
	/**
	 * This removes the dialog from the openDialogs collection it inherits, so it is no longer
	 * tracked once dismissed.
	 */
	@Override
	public void onDismiss(DialogInterface di) {
		openDialogs.remove(di);
	}
	
	public DatePickerDialog setTitleRes(int res){
		setTitle(res);
		return this;
	}
	
	public DatePickerDialog setPickerTag(int pickerId, int tag0, int tag1){
		this.pickerId = pickerId;
		this.tag0 = tag0;
		this.tag1 = tag1;
		return this;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (datePicker!=null && listener!=null)
			listener.onDateSet(getRequestId(), pickerId, tag0, tag1, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
	}

}
