/*
 * Holds a partial wake lock that is acquired as soon as the holder is created and keeps the CPU
 * running until release. create builds the holder from the application context. release frees the
 * lock only while it is held, so a second call does nothing.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHolder {
	public static WakeLockHolder create(final Context ctx) {
		return new WakeLockHolder(ctx.getApplicationContext());
	}

	private PowerManager.WakeLock wakeLock;

	private WakeLockHolder(final Context ctx) {
		final PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
		this.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ctx.getClass().getPackage() + ctx.getClass().getName());
		this.wakeLock.setReferenceCounted(true);

		if (!wakeLock.isHeld()) {
			wakeLock.acquire();
		}
	}

	public void release() {
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
	}
}
