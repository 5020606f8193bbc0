/*
 * Deletes all history on a background thread and then starts LoadHistoryTask to refill the list;
 * once the fragment has lost its activity it does neither.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;

import com.beldazo.whatsapp.scheduler.RuleDatabase;

public class ClearHistoryThread extends Thread 
{
	final HistoryFragment fragment;
	
	public ClearHistoryThread(HistoryFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void run()
	{
		Activity act = fragment.getHostActivity();
		if (act != null)
		{
			RuleDatabase.getInstance(act).clearHistory();
			(new LoadHistoryTask(fragment)).execute();
		}
	}
}
