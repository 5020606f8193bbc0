/*
 * On any broadcast it receives, it restarts the alarm service through the application context, so
 * the rules' alarms are set again.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverBoot extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, Intent intent) {
		ServiceMsgAlarmMng.restartService(context.getApplicationContext());
	}

}
