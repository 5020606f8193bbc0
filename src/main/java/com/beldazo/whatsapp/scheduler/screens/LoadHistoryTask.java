/*
 * Reads the stored history off the UI thread and hands it to the fragment's adapter on the UI
 * thread. HistoryFragment starts it after a contacts reply, and ClearHistoryThread starts it after
 * clearing.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;
import android.os.AsyncTask;

import com.beldazo.whatsapp.scheduler.HistoryEntry;
import com.beldazo.whatsapp.scheduler.RuleDatabase;

import java.util.ArrayList;

public class LoadHistoryTask extends AsyncTask
{
	final HistoryFragment fragment;
	
	public LoadHistoryTask(HistoryFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	protected Object doInBackground(Object... params)
	{
		return loadHistory(params);
	}
	
	@Override
	protected void onPostExecute(Object result)
	{
		// The cast matches what doInBackground returns: a history list or null.
		showHistory((ArrayList<HistoryEntry>)result);
	}
	
	/**
	 * Returns null once the fragment is detached, and showHistory then leaves the list as it is.
	 */
	protected ArrayList<HistoryEntry> loadHistory(Object... params)
	{
		Activity act = fragment.getHostActivity();
		return act == null ? null : RuleDatabase.getInstance(act).getHistory();
	}
	
	protected void showHistory(ArrayList<HistoryEntry> history)
	{
		if (history != null)
			fragment.adapter.setEntries(history);
	}
}
