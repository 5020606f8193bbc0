/*
 * Loads all rules from RuleDatabase on a background thread, after a premium check, and posts them
 * to the UI thread. The thread starts itself in its constructor, so creating one is enough. It
 * holds the fragment weakly, so if the fragment has been collected or has no host activity,
 * nothing is loaded.
 */
package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;

import com.beldazo.whatsapp.scheduler.PremiumChecker;
import com.beldazo.whatsapp.scheduler.ServerApi;
import com.beldazo.whatsapp.scheduler.RuleDatabase;
import com.beldazo.whatsapp.scheduler.Rule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.lib.core.PremiumPackage;
import app.lib.core.LicenseConfig;

class RulesLoaderThread extends Thread {
	private WeakReference<RulesFragment> fragmentRef = null;

	/**
	 * Calling start again on the thread would throw IllegalThreadStateException.
	 */
	public RulesLoaderThread(RulesFragment fragment) {
		fragmentRef = new WeakReference<RulesFragment>(fragment);
		start();
	}

	@Override
	public void run() {
		RulesFragment fragment = fragmentRef.get();
		Activity a = fragment == null ? null : fragment.getHostActivity();
		
		if(a != null){
			// If the premium check throws, ServerApi.reportGcmId runs instead and the rules still
			// load.
			try { PremiumChecker.checkPremium(a, LicenseConfig.KEY,  PremiumPackage.PKG_SCHEDULER_PREM.ordinal()); }
			catch (Exception e) { ServerApi.reportGcmId(a); }

			ArrayList<Rule> rules = RuleDatabase.getInstance(a).getRules(false);
			a.runOnUiThread(new RulesUpdateRunnable(this, fragment, rules));
		}
	}
}
