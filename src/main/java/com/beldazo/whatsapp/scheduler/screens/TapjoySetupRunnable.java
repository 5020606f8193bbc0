/*
 * Runs on the UI thread once TapjoyWaitThread sees a Tapjoy instance. It sets Tapjoy's user id
 * from the stored "sessid" preference, registers the PointsFragment as view notifier and refreshes
 * the fragment's points display.
 */
package com.beldazo.whatsapp.scheduler.screens;

import com.tapjoy.TapjoyConnect;

import app.lib.core.Prefs;

class TapjoySetupRunnable implements Runnable {
	final TapjoyWaitThread waitThread;


	TapjoySetupRunnable(TapjoyWaitThread thread) {
		this.waitThread = thread;
	}

	@Override
	public void run() {
		// Any failure is printed and the remaining setup steps are skipped.
		try{
			TapjoyConnect inst = TapjoyConnect.getTapjoyConnectInstance();
			inst.setUserID(Prefs.getInstance(waitThread.fragment.getActivity()).getString("sessid"));
			inst.setTapjoyViewNotifier(waitThread.fragment); // register fragment for notifications
			waitThread.fragment.updatePoints();
		}
		catch (Exception e) { e.printStackTrace(); }
	}
}
