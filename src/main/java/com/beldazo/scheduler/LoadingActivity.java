/*
 * Splash screen that forwards straight to MainActivity when the premium check passes; when the
 * check throws, it loads an interstitial ad first. Once the ad is loaded, InterstitialListener
 * runs delayedTask, which shows the ad no sooner than four seconds after startTime. Closing the ad
 * or a failed load calls launchMain. launchMain copies the launching intent's action, data and
 * extras into a MainActivity intent, then posts FinishTask so this screen closes two seconds
 * later.
 */
package com.beldazo.scheduler;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.beldazo.whatsapp.scheduler.PremiumChecker;

import app.lib.core.LicenseKey;
import app.lib.core.PremiumPackage;

public class LoadingActivity extends ActionBarActivity {

	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		// startTime, handler and launchIntent must be set before the premium check, because
		// launchMain and LoadingCheckTask read them.
		this.startTime = System.currentTimeMillis();
		this.handler = new Handler();
		this.launchIntent = getIntent();
		try
		{
			// A normal return means premium and goes straight on; any exception falls into the ad
			// path.
			PremiumChecker.checkPremium(LoadingActivity.this, LicenseKey.VALUE, PremiumPackage.PKG_SCHEDULER_PREM.ordinal());
			launchMain();
		}catch(Exception e){
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitialAd.setAdListener(new InterstitialListener(this));
			loadAd();
		}
	}

	
	final void launchMain() {
		Intent intent = new Intent(this, MainActivity.class);
		// The action is always copied; data and extras are copied only when present.
		intent.setAction(this.launchIntent.getAction());
		if(this.launchIntent.getData() != null)
			intent.setData(this.launchIntent.getData());
		if(this.launchIntent.getExtras() != null)
			intent.putExtras(this.launchIntent.getExtras());
		this.startActivity(intent);
		// This screen is finished by FinishTask 2000 ms later, not here.
		this.handler.postDelayed(new FinishTask(this), 2000);
	}

	
	@Override
	public void finish() {
		super.finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		// LoadingCheckTask reads resumed; if the screen is no longer in the foreground, it
		// finishes instead of showing the ad.
		this.resumed = true;
		super.onResume();
	}

	@Override
	protected void onPause() {
		this.resumed = false;
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	boolean resumed = false;
	long startTime = 0;
	Handler handler = null;
	/**
	 * Created during field initialization with this activity; InterstitialListener.onLoaded runs
	 * it directly.
	 */
	Runnable delayedTask = new LoadingCheckTask(this);
	private Intent launchIntent;

	private void loadAd() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		interstitialAd.loadAd(adRequest);
	}
}
