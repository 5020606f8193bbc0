/*
 * Runs on the UI thread to hand freshly loaded rules to the fragment's RuleListAdapter, which then
 * redraws the list.
 */
package com.beldazo.whatsapp.scheduler.screens;

import com.beldazo.whatsapp.scheduler.Rule;

import java.util.ArrayList;

class RulesUpdateRunnable implements Runnable {
	final RulesLoaderThread loader;
	final RulesFragment fragment;
	final ArrayList<Rule> rules;

	RulesUpdateRunnable(RulesLoaderThread loader, RulesFragment fragment, ArrayList<Rule> rules) {
		this.loader = loader;
		this.fragment = fragment;
		this.rules = rules;
	}

	@Override
	public void run() {
		// onCreateView sets adapter before it starts the first loader.
		fragment.adapter.setRules(rules);
	}
}
