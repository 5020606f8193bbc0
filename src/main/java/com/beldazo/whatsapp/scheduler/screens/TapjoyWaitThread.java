package com.beldazo.whatsapp.scheduler.screens;

import android.app.Activity;

import com.tapjoy.TapjoyConnect;

/**
 *  Thread to wait for TapjoyConnect to finish loading 
 */
class TapjoyWaitThread extends Thread {

	final PointsFragment fragment;

	public TapjoyWaitThread(PointsFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run(){
		boolean interrupted = false;

		// Polls every 100 ms until Tapjoy is connected or the thread is interrupted.
		while(TapjoyConnect.getTapjoyConnectInstance() == null){

			if(interrupted = isInterrupted())
				break;

			// An interrupt during sleep clears the flag; it is set again for the check above.
			try { Thread.sleep(100); } 
			catch (InterruptedException e) { interrupt(); }
		}

		Activity a = fragment.getActivity();
		// Setup is skipped after an interrupt or once the fragment has no activity.
		if (!interrupted && a != null) {
			a.runOnUiThread(new TapjoySetupRunnable(this));
		}
	}
}
