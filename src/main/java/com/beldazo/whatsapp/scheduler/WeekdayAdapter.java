/*
 * Lists the seven weekdays of the activity's rule as rows, each with a label and a checkbox bound
 * to one boolean day flag on activity.rule. toggleDay flips a flag in place and redraws, so the
 * rule holds the state and the checkboxes only reflect it.
 */
package com.beldazo.whatsapp.scheduler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.beldazo.scheduler.R;

import s.lib.core.views.EasyView;

public class WeekdayAdapter extends BaseAdapter {
	
	final AddRuleActivity activity;
	private ListView listView=null;

	public WeekdayAdapter(AddRuleActivity activity, ListView listView) {
		this.activity=activity;
		this.listView=listView;
		SchedulerUtils.fixListViewHeight(this.listView);
	}
	
	public void refresh() {
		SchedulerUtils.fixListViewHeight(this.listView);
		this.notifyDataSetChanged();
	}

	/**
	 * Index 0 is Monday through 6 for Sunday, matching getView's positions; any other index
	 * changes nothing but still refreshes.
	 */
	public void toggleDay(int index) {
		switch(index) {
		case 0: activity.rule.monday=activity.rule.monday?false:true;break;
		case 1: activity.rule.tuesday=activity.rule.tuesday?false:true;break;
		case 2: activity.rule.wednesday=activity.rule.wednesday?false:true;break;
		case 3: activity.rule.thursday=activity.rule.thursday?false:true;break;
		case 4: activity.rule.friday=activity.rule.friday?false:true;break;
		case 5: activity.rule.saturday=activity.rule.saturday?false:true;break;
		case 6: activity.rule.sunday=activity.rule.sunday?false:true;break;
		}
		refresh();
	}
	
	@Override
	public int getCount() {
		// Fixed at seven, one row per day, whatever the rule holds.
		return 7;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item object; their state lives in the rule's day flags.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		boolean checked=false;
		TextView txtLabel=null;
		CheckBox checkLabel=null;
		int tselection=0;
		if(convertView==null) {
			convertView=LayoutInflater.from(this.activity).inflate(R.layout.specificweekday_row,null);
		}
		EasyView row=new EasyView(convertView);
		row.padding(0,10,0,10);
		row.v().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
		// Both children are made non-focusable and non-clickable so a tap reaches the row instead
		// of being taken by the checkbox.
		txtLabel=(TextView)row.child(0).focusable(false).clickable(false).v();
		checkLabel=(CheckBox)row.child(1).focusable(false).clickable(false).v();
		switch(position) {
			case 0: checked=activity.rule.monday;tselection=R.string.mo; break;
			case 1: checked=activity.rule.tuesday;tselection=R.string.di; break;
			case 2: checked=activity.rule.wednesday;tselection=R.string.mi; break;
			case 3: checked=activity.rule.thursday;tselection=R.string.don; break;
			case 4: checked=activity.rule.friday;tselection=R.string.fr; break;
			case 5: checked=activity.rule.saturday;tselection=R.string.sa; break;
			case 6: checked=activity.rule.sunday;tselection=R.string.so; break;
		}
		txtLabel.setText(tselection);
		// The checkbox is set on every call because a recycled row still shows the previous
		// position's state.
		checkLabel.setChecked(checked);
		return convertView;
	}

}
