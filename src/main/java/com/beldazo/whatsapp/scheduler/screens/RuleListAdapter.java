/*
 * Shows each Rule as a card holding its name, an active or inactive label in opaque green
 * (0xFF009900) or red (0xFF990000), and a grid of receiver icons. RulesFragment creates the
 * adapter with an empty list, and RulesUpdateRunnable later swaps in the loaded rules through
 * setRules. Each card's grid owns its own RuleIconAdapter, which getView refills from the rule's
 * receivers.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.ViewSpacing;
import com.beldazo.whatsapp.scheduler.Rule;

import java.util.ArrayList;

import s.lib.core.views.EasyView;
import s.lib.core.views.ViewUtils;

class RuleListAdapter extends ArrayAdapter {
	Context context = null;
	ArrayList<Rule> rules = new ArrayList<Rule>();
	final RulesFragment fragment;

	/**
	 * The given list is kept by reference, not copied.
	 */
	public RuleListAdapter(RulesFragment fragment, Context context, ArrayList rules) {
		super(context, 0);
		this.fragment = fragment;
		this.rules = rules;
		this.context = context;
	}

	@Override
	public Object getItem(int position) {
		return getRule(position);
	}

	@Override
	public int getCount() {
		return rules.size();
	}

	public Rule getRule(int position) {
		return rules.get(position);
	}
	
	/**
	 * Matches by identity: a Rule that is equal in content but a different object is not found,
	 * and -1 is returned.
	 */
	@Override
	public int getPosition(Object item) {
		return indexOfRule((Rule)item);
	}
	
	public int indexOfRule(Rule item) {
		for(int i = 0; i < rules.size(); i++){
			if(rules.get(i) == item)
				return i;
		}
		
		// An item that is not found returns -1.
		return -1;
	}
	
	/**
	 * The new list is kept by reference, so later changes to it show on the next redraw.
	 */
	public void setRules(ArrayList<Rule> rules) {
		this.rules = rules;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int i, View v, ViewGroup p) {
		ViewGroup vg = (ViewGroup) v;

		Rule rule = getRule(i);

		// inflate
		if (vg == null) {
			LayoutInflater li = LayoutInflater.from(context);
			vg = (ViewGroup) li.inflate(R.layout.card_rule, null);
			
			EasyView<ViewGroup> yvg = new EasyView<ViewGroup>(vg);
			ViewSpacing.applyCardSpacing(yvg.child(0));
			yvg.child(0).child(0).padding(0, 0, 0, 10);
			yvg.child(0).child(1).padding(5, 10, 5, 7);// inner padding for the icons
			
			// inject adapter into the grid view
			((GridView) yvg.child(0).child(1).v()).setAdapter(new RuleIconAdapter(fragment, context));
		}

		EasyView<ViewGroup> yvg = new EasyView<ViewGroup>(vg).clickable(false);
		((TextView)yvg.child(0).child(0).child(0).v()).setText(rule.name);
		((TextView)yvg.child(0).child(0).child(1).v()).setText(rule.enabled ? R.string.active : R.string.inactive);
		((TextView)yvg.child(0).child(0).child(1).v()).setTextColor(rule.enabled ? 0xFF009900 : 0xFF990000);
		
		// populate grid view
		((GridView) yvg.child(0).child(1).v()).setColumnWidth(ViewUtils.scaleByWidth(context, 30));
		((RuleIconAdapter)((GridView) yvg.child(0).child(1).v()).getAdapter()).setReceivers(rule.receivers);

		// The same view is returned whether it was recycled or newly inflated.
		return vg;
	}
}
