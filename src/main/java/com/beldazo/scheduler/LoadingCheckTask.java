/*
 * Runs once the interstitial has loaded. It finishes the screen if it is no longer resumed, skips
 * the ad when the premium check now passes, and otherwise shows the ad once four seconds have
 * passed since start.
 */
package com.beldazo.scheduler;

import com.beldazo.whatsapp.scheduler.PremiumChecker;

import app.lib.core.LicenseKey;
import app.lib.core.PremiumPackage;

class LoadingCheckTask implements Runnable {

	final LoadingActivity activity;

	LoadingCheckTask(
			LoadingActivity loadingActivity) {
		this.activity = loadingActivity;
	}

	@Override
	public void run() {
		if(!this.activity.resumed)
		{
			this.activity.finish();
		}else{
			try
			{
				PremiumChecker.checkPremium(this.activity, LicenseKey.VALUE, PremiumPackage.PKG_SCHEDULER_PREM.ordinal());
				this.activity.launchMain();
			}catch(Exception e){
				long ts = System.currentTimeMillis();
				long delta = ts - this.activity.startTime;

				// show the ad no earlier than 4 seconds after start
				ShowAdTask showAdTask = new ShowAdTask(this);
				if(4000 <= delta)
				{
					showAdTask.run();
				}else{
					// Waits out the remainder, e.g. a load 1500 ms after start posts ShowAdTask
					// 2500 ms later.
					this.activity.handler.postDelayed(showAdTask, 4000 - delta);
				}
			}
		}
	}
}
