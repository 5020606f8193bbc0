/*
 * Holds the date, time, rule and recipient text views of one inflated history row, plus its
 * adapter.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.widget.TextView;

class HistoryViewHolder
{
	final HistoryAdapter adapter;
	TextView dateView;
	TextView timeView;
	TextView ruleView;
	TextView recipientsView;
	
	HistoryViewHolder(HistoryAdapter adapter)
	{
		this.adapter = adapter;
	}
}
