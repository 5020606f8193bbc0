/*
 * Turns HistoryEntry objects into list rows for HistoryFragment. A row is inflated once, given its
 * margins, and its four text views are kept in a HistoryViewHolder tag so recycled rows skip the
 * lookups. Each row shows the local time, a short date, a rule or message line, and recipient
 * names colored by messenger. The colors and the contact-name map come from the fragment.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.HistoryEntry;
import com.beldazo.whatsapp.scheduler.Messenger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import s.lib.core.views.EasyView;

class HistoryAdapter extends ArrayAdapter
{
	final HistoryFragment fragment;
	Context context = null;
	/**
	 * setEntries replaces this list whole; getCount and getEntry read it, not ArrayAdapter's own
	 * storage.
	 */
	ArrayList<HistoryEntry> entries = new ArrayList<HistoryEntry>();
	
	public HistoryAdapter(HistoryFragment fragment, Context context)
	{
		super(context, 0);
		this.fragment = fragment;
		this.context = context;
	}
	
	@Override
	public int getCount()
	{
		return entries.size();
	}
	
	public HistoryEntry getEntry(int position)
	{
		return entries.get(position);
	}
	
	@Override
	public Object getItem(int position)
	{
		return getEntry(position);
	}
	
	/**
	 * Compares by identity, not equals; an entry missing from the list yields 0, the same as the
	 * first row.
	 */
	public int indexOfEntry(HistoryEntry entry)
	{
		int res = 0;
		for (int i = 0; i < entries.size(); i++)
			if (entries.get(i) == entry)
			{
				res = i;
				break;
			}
		
		return res;
	}
	
	@Override
	public int getPosition(Object item)
	{
		return indexOfEntry((HistoryEntry)item);
	}

	public void setEntries(ArrayList<HistoryEntry> entries)
	{
		// The caller's list itself is kept, and notifyDataSetChanged makes the list redraw from
		// it.
		this.entries = entries;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewGroup res = (ViewGroup)convertView;
		HistoryEntry entry = getEntry(position);
		
		if (res == null)
		{
			res = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.history_entry, null);
			
			EasyView<ViewGroup> ev = new EasyView<ViewGroup>(res);
			ev.child(0).margin(0, 10, 0, 0);
			ev.child(0).child(1).margin(0, 0, 20, 0);
			ev.child(0).child(2).margin(20, 0, 20, 0).padding(10, 10, 15, 10);
			
			HistoryViewHolder holder = new HistoryViewHolder(this);
			// These child paths must match the history_entry layout: child 0 holds the date and
			// time group at index 1 and the recipients and rule group at index 2.
			holder.dateView = (TextView)ev.child(0).child(1).child(0).v();
			holder.timeView = (TextView)ev.child(0).child(1).child(1).v();
			holder.recipientsView = (TextView)ev.child(0).child(2).child(0).v();
			holder.ruleView = (TextView)ev.child(0).child(2).child(1).v();
			
			res.setTag(holder);
		}
		
		HistoryViewHolder holder = (HistoryViewHolder)res.getTag();
		
		String time = DateFormat.getTimeFormat(context).format(new Date(entry.timestamp));
		holder.timeView.setText(time);
		
		String date = "";				
		Calendar curDate = new GregorianCalendar();
		int year = curDate.get(Calendar.YEAR);
		// The current year is read before the calendar is moved to the entry's time, so the two
		// years can be compared.
		curDate.setTimeInMillis(entry.timestamp);
		
		boolean differentYears = year != curDate.get(Calendar.YEAR);
		// LLL is the standalone short month name; a two-digit year is added only for entries from
		// another year.
		SimpleDateFormat sdf = new SimpleDateFormat(differentYears ? "d LLL yy" : "d LLL");
		date = sdf.format(new Date(entry.timestamp));
		holder.dateView.setText(date);
		
		String body = String.format(fragment.getString(R.string.his_shortcut), entry.message);
		// A non-zero ruleId shows the rule line: the rule's name when set, otherwise the
		// erased-rule text; a ruleId of 0 keeps the his_shortcut line with the message.
		if (entry.ruleId != 0)
		{
			body = fragment.getString(R.string.erasedrule);
			if (!entry.ruleName.equals("")) body =  String.format(fragment.getString(R.string.rule), entry.ruleName);
		}
		
		holder.ruleView.setText(body);

		// each recipient's name is split into equal parts, one colored part per messenger
		SpannableStringBuilder contacts = new SpannableStringBuilder();
		for (Map.Entry<String, ArrayList<Messenger>> entry2 : entry.receivers.entries())
		{
			int start = contacts.length();
			// The span start skips the comma and space appended before every name but the first.
			if (start != 0) start += 2;
			contacts.append((contacts.length() == 0 ? "" : ", ") + fragment.contactNames.get(entry2.getKey()));  
			// Integer division, with the last messenger's span running to the end to take the
			// remainder: after Bob, appending Anna with two messengers gives start 5, length 9,
			// segment 2, and spans 5 to 7 and 7 to 9.
			int segmentSize = (contacts.length() - start) / entry2.getValue().size();
			for (int i = 0; i < entry2.getValue().size(); i++)
			{
				int end = (i + 1 < entry2.getValue().size()) ? start + (i + 1) * segmentSize : contacts.length();
				// WA and VIBER each have their own color; any other messenger gets the SMS color.
				int color = entry2.getValue().get(i) == Messenger.WA ? fragment.waColor : (entry2.getValue().get(i) == Messenger.VIBER ? fragment.viberColor : fragment.smsColor);
				contacts.setSpan(new ForegroundColorSpan(color), start + i * segmentSize, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}
		
		holder.recipientsView.setText(contacts);	
		
		return res;
	}
}
