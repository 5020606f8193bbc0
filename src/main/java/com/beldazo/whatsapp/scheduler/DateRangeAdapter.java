/*
 * Shows the rule's date ranges as fixed-height rows, reading and removing entries directly in
 * activity.rule.dateRanges. refresh resizes the list to fit every row before notifying, so it is
 * the call to make after the list changes.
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

public class DateRangeAdapter extends BaseAdapter {
	
	final AddRuleActivity activity;
	private ListView listView=null;

	public DateRangeAdapter(AddRuleActivity activity, ListView listView) {
		this.activity=activity;
		this.listView=listView;
	}
	
	public void refresh() {
		resizeListView();
		this.notifyDataSetChanged();
	}
	
	/**
	 * The height is the 60 dp row height that getView sets, times the row count, so three ranges
	 * give 3 × dpToPx(60) and all rows fit; with no layout params the list keeps its size.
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
		activity.rule.dateRanges.remove(pos);
		refresh();
	}

	@Override
	public int getCount() {
		return activity.rule.dateRanges.size();
	}

	@Override
	public Object getItem(int position) {
		return getRow(position);
	}

	public int[] getRow(int position) {
		return activity.rule.dateRanges.get(position);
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
		// Each range holds the start day, month and year at indices 0 to 2 and the end at 3 to 5.
		// GregorianCalendar takes year, zero-based month, then day, so {5,0,Y,...} starts on 5
		// January of year Y, shown in the device's date format.
		txtLabel.setText(android.text.format.DateFormat.getDateFormat(activity).format(new Date(new GregorianCalendar(range[2],range[1],range[0]).getTimeInMillis()))+" - "+
				android.text.format.DateFormat.getDateFormat(activity).format(new Date(new GregorianCalendar(range[5],range[4],range[3]).getTimeInMillis())));
		return convertView;
	}

}
