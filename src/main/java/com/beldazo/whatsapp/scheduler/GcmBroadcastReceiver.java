package com.beldazo.whatsapp.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GcmBroadcastReceiver extends BroadcastReceiver {

	private final static String logTag = "GCMBR";

	private static final int TYPE_MESSAGE = 0;
	private static final int TYPE_SEND_ERROR = 1;
	private static final int TYPE_DELETED = 2;

	@Override
	public void onReceive(final Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
		// The getMessageType() intent parameter must be the intent you received
		// in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		// Messages with a "local" key are handled even when GCM gives no message type. Send errors
		// and deletions are only logged.
		if (extras != null && !extras.isEmpty()) { // has effect of unparcelling Bundle
			/*
			 * Filter messages based on message type; other message types are
			 * ignored.
			 */
			if (extras.containsKey("local")
					|| GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
							.equals(messageType)) {
				Log.i(logTag, "Received: " + extras.toString());
				// A wake lock is created here and handed to the thread, so the device can stay
				// awake after onReceive returns.
				new GcmActionThread(context, extras,
						WakeLockHolder.create(context));
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType)) {
				Log.i(logTag, "Send error: " + extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType)) {
				Log.i(logTag, "Deleted messages on server: " + extras.toString());
			}
		}
	}

}
