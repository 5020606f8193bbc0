/*
 * Callback that receives the 24-hour time confirmed in TimePickerDialog, along with the caller's
 * ids.
 */
package com.beldazo.whatsapp.scheduler;

public interface OnTimeSetListener {
	
	public void onTimeSet(int requestId,
			int pickerId, int tag1,
			int hour, int minute);
	
}
