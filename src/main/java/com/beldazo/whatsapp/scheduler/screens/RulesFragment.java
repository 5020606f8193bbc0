/*
 * Lists the user's rules and lets each one be toggled, edited, deleted or have its count reset
 * through a menu dialog. Rules load off the UI thread in RulesLoaderThread, which hands them to
 * RuleListAdapter through RulesUpdateRunnable. onCreateView starts the first load and reloadRules
 * starts each later one. Changes are written to RuleDatabase, and refreshAlarms then restarts the
 * service through ServiceMsgAlarmMng. The add button and the edit entry open AddRuleActivity for a
 * result, and onActivityResult reloads the list.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.beldazo.scheduler.R;
import com.beldazo.whatsapp.scheduler.AddRuleActivity;
import com.beldazo.whatsapp.scheduler.ServiceMsgAlarmMng;
import com.beldazo.whatsapp.scheduler.RuleDatabase;
import com.beldazo.whatsapp.scheduler.Rule;
import com.beldazo.whatsapp.scheduler.cache.ContactPhotoCache;

import java.util.ArrayList;

import app.lib.core.DialogBuilder;
import s.lib.core.pager.ViewFragment;

public class RulesFragment extends ViewFragment<RelativeLayout> implements DialogInterface.OnClickListener, View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * Adding and editing share this request code, so both results take the same branch in
	 * onActivityResult.
	 */
	static final int REQUEST_ADD_RULE = 1000;


	/**
	 * Photo cache shared by every RuleIconAdapter. It is created once per fragment, kept when the
	 * view is rebuilt and cleared in onDestroy.
	 */
	ContactPhotoCache iconCache = null;
	RuleListAdapter adapter = null;
	/**
	 * Rule whose menu is open. onItemClick sets it and the dialog's onClick reads it.
	 */
	private Rule selectedRule = null;

	@Override
	public View onCreateView(LayoutInflater inf, ViewGroup par, Bundle sis) {

		super.inflateView(inf, par, sis, R.layout.rules);
		Activity a = getHostActivity();

		if (mainView != null && a != null) {
			ListView cont = findView(ListView.class, R.id.rulescont);
			if(cont == null){
				return null;
			}

			// Starts empty; rows appear once RulesLoaderThread posts its result.
			adapter = new RuleListAdapter(this, a, new ArrayList<Rule>());
			cont.setAdapter(adapter);
			cont.setOnItemClickListener(this);
			
			findViewById(R.id.addrule).setOnClickListener(this);
			if (iconCache == null) iconCache = new ContactPhotoCache();

			// load rules
			new RulesLoaderThread(this);

			return mainView;
		}

		return null;
	}

	@Override
	public void onActivityCreated(Bundle sis) {
		super.onActivityCreated(sis);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if(iconCache != null){
			iconCache.clear();
		}
	}

	private void openAddRule() {
		Activity a = getHostActivity();
		if (a != null) {
			Intent i = new Intent(a, AddRuleActivity.class);
			startActivityForResult(i, REQUEST_ADD_RULE);
		}
	}
	

	@Override
	public void onClick(View v) {
		if(v != null)
		switch (v.getId()) {
			case R.id.addrule:
				openAddRule();
				break;
				
			default:
				break;
		}
	}

	/**
	 * which is the position of the chosen menu entry. Positions 0 to 3 mean toggle, edit, delete
	 * and reset count, so the item arrays chosen in onItemClick have to list the actions in that
	 * order.
	 */
	@Override
	public void onClick(DialogInterface d, int which) {
		Activity a = getHostActivity();

		if (a != null){
			switch (which) {
			// Example: with maxExecutions 5 and executions 5, enabling sets executions to 0. A
			// rule with maxExecutions 0 keeps its count.
			case 0:
				// invert enable/disable state
				selectedRule.enabled = !selectedRule.enabled;
				// A limited rule that already reached maxExecutions would stop again at once, so
				// re-enabling it restarts its count.
				if(selectedRule.enabled && selectedRule.maxExecutions != 0 && selectedRule.executions >= selectedRule.maxExecutions)
					selectedRule.executions = 0; // reset count if enabling and exceed limit
				
				RuleDatabase.getInstance(a).updateRule(selectedRule.id, selectedRule);
				refreshAlarms();
				break;
			case 1:
				// open the rule editor with the id of the rule
				Intent i = new Intent(a, AddRuleActivity.class);
				i.putExtra("id", selectedRule.id);
				startActivityForResult(i, REQUEST_ADD_RULE);
				// Returns instead of breaking. The list is reloaded when the editor finishes,
				// through onActivityResult.
				return;
			case 2:
				RuleDatabase.getInstance(a).deleteRule(selectedRule);
				refreshAlarms();
				break;
			// Resetting the count does not restart alarms.
			case 3:
				selectedRule.executions = 0;
				RuleDatabase.getInstance(a).updateRule(selectedRule.id, selectedRule);
				break;
			default:
				break;
			}
	
			// Reached after toggle, delete, reset and any unknown position.
			reloadRules();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> list, View item, int index, long id) {

		Activity a = getHostActivity();
		// This list has no header view, so index is the adapter position.
		selectedRule = adapter.getRule(index);

		if(a != null && selectedRule != null){

			// rule_menu_2 variants are for enabled rules and rule_menu_1 variants for disabled
			// ones. The _2 suffix is picked when maxExecutions is nonzero, that is, when the rule
			// has an execution limit.
			DialogBuilder db = new DialogBuilder(a)
			.setItemsRes(
				selectedRule.enabled ? 
				(selectedRule.maxExecutions == 0 ? 
						R.array.rule_menu_2 : 
						R.array.rule_menu_2_2) : 
				(selectedRule.maxExecutions == 0 ? 
					R.array.rule_menu_1 : 
					R.array.rule_menu_1_2), 
				0, this)
			.show();

			db.getDialog().show();
		}
	}


	void refreshAlarms() {
		Activity a = getHostActivity();
		if (a != null) {
			ServiceMsgAlarmMng.restartService(a);
		}
	}


	/**
	 * Each call starts its own loader thread. Several may run at once, and the last one to post
	 * replaces the list.
	 */
	public void reloadRules() {
		new RulesLoaderThread(this);
	}



	@Override
	public void onActivityResult(int request, int result, Intent i) {
		// Every cancel also reloads the list but does not restart alarms.
		if (result == Activity.RESULT_OK || result == Activity.RESULT_CANCELED){
			// Other request codes are ignored.
			switch(request){
				case REQUEST_ADD_RULE:
					reloadRules();
					if(result != Activity.RESULT_CANCELED){
						refreshAlarms();
					}
					break;
			}
		}
	}

}
