/*
 * Screen listing the message history. onCreateView sets up the list with a HistoryAdapter, the
 * erase button and the three messenger colors, then sends a contacts request through the messenger
 * API and registers for its reply. A successful reply fills the shared address-to-name map the
 * adapter reads, and only then is the history loaded with LoadHistoryTask. The erase button clears
 * the stored history on a separate thread, which reloads the list afterwards.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.Contact;
import com.beldazo.messengerapi.api.types.Messenger;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.ResponseCallback;
import com.beldazo.whatsapp.scheduler.receiver;

import java.util.ArrayList;
import java.util.HashMap;

import s.lib.core.pager.ViewFragment;
import s.lib.core.views.EasyView;

public class HistoryFragment extends ViewFragment<RelativeLayout> implements View.OnClickListener, AdapterView.OnItemClickListener, ResponseCallback
{
	HistoryAdapter adapter = null;
	
	/**
	 * Static, so all instances share one map, which each successful reply replaces; it stays null
	 * until the first such reply.
	 */
	static HashMap<String, String> contactNames = null;
	
	int waColor = 0;
	int viberColor = 0;
	int smsColor = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.inflateView(inflater, container, savedInstanceState, R.layout.history);
		Activity act = getHostActivity();
		if (mainView == null || act == null) return null;
		
		ListView list = findView(ListView.class, R.id.historycont);
		adapter = new HistoryAdapter(this, act);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);

		new EasyView<ListView>(list).padding(0, 10, 0, 20);

		new EasyView<View>(findView(View.class, R.id.history_erase)).height(40).click(this);		
		
		waColor = getResources().getColor(R.color.wa);
		viberColor = getResources().getColor(R.color.viber);
		smsColor = getResources().getColor(R.color.sms);
		
		loadHistory();
		return mainView;
	}

	private void loadHistory()
	{
		// The request is sent and its result registered with this fragment as callback; any
		// exception is only printed, and the history is then not loaded.
		try { receiver.register(this, ApiStatus.forMessenger(Messenger.WHATSAPP.getFlag()).requestContacts().send(), this); }
		catch (Exception e) { e.printStackTrace(); }
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Pairs with the register call made in loadHistory.
		receiver.unregister(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
	}

	@Override
	public void onClick(View v)
	{
		if (v != null) switch (v.getId())
		{
			case R.id.history_erase: (new ClearHistoryThread(this)).start(); break;
		}
	}
	
	@Override
	public void onResponse(final long requestId, int requestCode, ResultCode res, RequestType type, Bundle params)
	{
		// Any result other than success leaves the list unloaded.
		if (res == ResultCode.SUCCESS)
		{
			ArrayList<Contact> contacts = Contact.parseContacts(params);
			contactNames = new HashMap<String, String>();
			for (Contact c : contacts)
				contactNames.put(c.getAddress(), c.getName());
			(new LoadHistoryTask(this)).execute();
		}
	}
}
