/*
 * Backs the grid of receiver icons inside one rule card. setReceivers copies the entries of a
 * rule's MultiMap into a list and refreshes the grid. Each cell is an ImageView of 30 by 30 pixels
 * whose image comes from an ImageLoadTask for the entry's key, using the RulesFragment's shared
 * iconCache.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.beldazo.whatsapp.scheduler.MultiMap;
import com.beldazo.whatsapp.scheduler.ImageLoadTask;
import com.beldazo.whatsapp.scheduler.Messenger;

import java.util.ArrayList;
import java.util.Map;

import s.lib.core.views.EasyView;

public class RuleIconAdapter extends ArrayAdapter {
	Context context = null;
	private ArrayList<Map.Entry<String, ArrayList<Messenger>>> entries = null;
	final RulesFragment fragment;
	
	public RuleIconAdapter(RulesFragment fragment, Context context){
		// Resource id 0 is passed because getView builds its own views and never inflates a
		// layout.
		super(context, 0);
		this.context = context;
		this.fragment = fragment;
		entries = new ArrayList<Map.Entry<String, ArrayList<Messenger>>>();
	}

	/**
	 * A new list replaces the old one rather than being cleared and refilled, so a recycled card's
	 * grid holds only the current rule's entries.
	 */
	public void setReceivers(MultiMap<String, Messenger> receivers) {
		entries = new ArrayList<Map.Entry<String, ArrayList<Messenger>>>();
		entries.addAll(receivers.entries());
		notifyDataSetChanged();
	}
	
	@Override
	public Object getItem(int position) {
		return getEntry(position);
	}


	@Override
	public int getCount() {
		return entries.size();
	}
	
	public Map.Entry<String, ArrayList<Messenger>> getEntry(int position) {
		return entries.get(position);
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		ImageView iv = (ImageView) v;
		
		// Size is set only when a cell is created; recycled cells keep theirs.
		if (iv == null) {
			iv = new ImageView(context);
			iv.setLayoutParams(new AbsListView.LayoutParams(30, 30));
			new EasyView<ImageView>(iv).squaresize(30);
		}

		// A new load starts on every call, recycled cells included.
		Map.Entry<String, ArrayList<Messenger>> group = getEntry(pos);
		(new ImageLoadTask(fragment.iconCache, iv, group.getKey())).startLoad();
		
		return iv;
	}


}
