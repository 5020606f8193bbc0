/*
 * Callback that receives the date confirmed in DatePickerDialog, along with the caller's ids and
 * tags.
 */
package com.beldazo.whatsapp.scheduler;

public interface OnDateSetListener {
	
	/**
	 * 
	 * @param month
	 * starting with 0
	 */
	public void onDateSet(int requestId,
			int pickerId, int tag1, int tag2,
			int year, int month, int day);
	
}
