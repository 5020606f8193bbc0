/*
 * Shows the rule's time ranges as fixed-height rows, reading and removing entries directly in
 * activity.rule.timeRanges; refresh resizes the list to fit every row before notifying.
 */
package com.beldazo.whatsapp.scheduler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.scheduler.R;

import java.util.Date;
import java.util.GregorianCalendar;

import s.lib.core.views.EasyView;

public class TimeRangeAdapter extends BaseAdapter {
	
	final AddRuleActivity activity;
	private ListView listView=null;

	public TimeRangeAdapter(AddRuleActivity activity, ListView listView) {
		this.activity=activity;
		this.listView=listView;
	}
	
	public void refresh() {
		resizeListView();
		this.notifyDataSetChanged();
	}
	
	/**
	 * The height is the 60 dp row height from getView times the row count, so four ranges give 4 ×
	 * dpToPx(60); with no layout params the list keeps its size.
	 */
	private void resizeListView() {
		ViewGroup.LayoutParams params=listView.getLayoutParams();
		if(params!=null) {
			params.height=SchedulerUtils.dpToPx(activity,60)*getCount();
			listView.setLayoutParams(params);
			listView.requestLayout();
		}
	}

	/**
	 * Removes from the rule itself, so the activity sees the change at once; an out-of-range pos
	 * makes remove throw.
	 */
	public void removeRow(int pos) {
		activity.rule.timeRanges.remove(pos);
		refresh();
	}

	@Override
	public int getCount() {
		return activity.rule.timeRanges.size();
	}

	@Override
	public Object getItem(int position) {
		return getRow(position);
	}

	public int[] getRow(int position) {
		return activity.rule.timeRanges.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int[] range=getRow(position);
		if(convertView==null) {
			convertView=LayoutInflater.from(activity).inflate(R.layout.specificdatetime_row, null);
		}
		EasyView row=new EasyView(convertView);
		row.v().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,SchedulerUtils.dpToPx(activity,60)));
		row.child(2).clickable(false);
		row.child(0).clickable(true);
		row.child(1).clickable(true);
		TextView txtLabel=(TextView)row.child(1).v();
		// Each range holds the start hour and minute at indices 0 and 1 and the end hour and
		// minute at 2 and 3. Only the time of the calendar is formatted, so {9,30,17,0} shows as
		// 09:30 - 17:00 under a 24-hour device setting.
		txtLabel.setText(android.text.format.DateFormat.getTimeFormat(activity).format(new Date(new GregorianCalendar(0,0,0,range[0],range[1]).getTimeInMillis()))+" - "+
				android.text.format.DateFormat.getTimeFormat(activity).format(new Date(new GregorianCalendar(0,0,0,range[2],range[3]).getTimeInMillis())));
		return convertView;
	}

}
