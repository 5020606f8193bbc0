/*
 * A managed dialog holds a TimePicker in 24-hour view and a single Done button. When Done is
 * pressed, it passes the request id, the picker id, one tag and the chosen hour and minute to an
 * OnTimeSetListener. setPickerTag lets one listener tell apart several time fields that share a
 * request id.
 */
package com.beldazo.whatsapp.scheduler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import com.beldazo.scheduler.R;

import app.lib.core.ManagedDialog;
import s.lib.core.views.EasyView;

public class TimePickerDialog extends ManagedDialog
implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

	/**
	 * These keep the value -1 until setPickerTag sets them, and they are returned unchanged in the
	 * callback.
	 */
	private int pickerId = -1;
	private int tag0 = -1;

	private OnTimeSetListener listener = null;
	private TimePicker timePicker = null;
	
	/**
	 * The hour is expected from 0 to 23, because the picker is switched to 24-hour view.
	 */
	protected TimePickerDialog(Context context, OnTimeSetListener callBack, int requestId, int hour, int minute){
		super(context);
		setRequestId(requestId);
		timePicker = (TimePicker)new EasyView<View>(context, TimePicker.class)
				.center().v();
		timePicker.setCurrentHour(hour);
		timePicker.setCurrentMinute(minute);
		timePicker.setIs24HourView(true);
		setContent(
				new EasyView(context, RelativeLayout.class)
				.width(-1).add(timePicker).v()
				);
		listener = callBack;
		setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.done), this);
	}
	
	@Override
	public void onDismiss(DialogInterface di) {
		openDialogs.remove(di);
	}
	
	public TimePickerDialog setTitleRes(int res){
		setTitle(res);
		return this;
	}
	
	public TimePickerDialog setPickerTag(int pickerId, int tag0){
		this.pickerId = pickerId;
		this.tag0 = tag0;
		return this;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (timePicker!=null && listener!=null)
			listener.onTimeSet(getRequestId(), pickerId, tag0, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
	}

}
