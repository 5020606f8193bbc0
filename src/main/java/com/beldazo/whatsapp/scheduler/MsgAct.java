/*
 * Shows the string given in the "msg" extra as a confirm dialog, and leaves at once when the
 * intent or the message is missing or empty. The same FinishActivityTask serves as the confirm
 * callback, the second callback, and the cancel callback.
 */
package com.beldazo.whatsapp.scheduler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.lib.core.ActivitySetup;
import app.lib.core.msg;

public class MsgAct extends Activity {

	@Override
	public void onCreate(Bundle b) {
		ActivitySetup.beforeCreate(this);
		super.onCreate(b);

		Intent i = getIntent();
		if (i == null) {
			finish();
			return;
		}
		String s = i.getStringExtra("msg");
		if (s == null || s.equals("")) {
			finish();
			return;
		}

		FinishActivityTask f = new FinishActivityTask(this);
		msg.showConfirm(this, s, f, f)
				.setCancelCallback(f);
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this run from a context that is not an activity, such as a
	 * service or receiver.
	 */
	public static void show(Context c, String msg) {
		Intent intent = new Intent(c, MsgAct.class);
		intent.putExtra("msg", msg);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(intent);
	}

}
