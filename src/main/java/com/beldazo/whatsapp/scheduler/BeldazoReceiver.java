/*
 * Broadcast receiver whose onReceive does nothing, so every broadcast delivered to it is ignored.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BeldazoReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context c, Intent intent) {}

}
