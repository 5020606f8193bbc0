/*
 * Sends analytics events through a tracker from Application.newTracker(), and each call gets a new
 * tracker. The install event goes out at most once per stored preferences. The follow, like and
 * send events go out on every call. A null context makes every method return without sending.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.lib.core.Prefs;

public class AnalyticsTracker {

	public static void trackInstall(Context context, boolean suspicious) {
		if (context==null) {
			return;
		}

		if (Prefs.getInstance(context).getBoolean("installtracked")==false) {
			// The flag is stored before the event is sent, so a send that fails later is not
			// retried.
			Prefs.getInstance(context).putBoolean("installtracked", true);
			final Tracker tracker = Application.newTracker();

			HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
			builder = builder.setCategory("UX").setAction("install");
			// The label is "rooted" when suspicious and "NOTrooted" otherwise; the value is 1 or 0
			// to match.
			builder = builder.setLabel(""+ (suspicious ? "" : "NOT") +"rooted");
			builder = builder.setValue(suspicious ? 1 : 0);
			tracker.send(builder.build());
		}
	}

	public static void trackTwitterFollow(Context context) {
		if (context==null) {
			return;
		}

		final Tracker tracker = Application.newTracker();
		HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
		builder = builder.setCategory("SOCIAL").setAction("twitter");
		builder = builder.setLabel("twitter follow");
		builder = builder.setValue(1);
		tracker.send(builder.build());
	}

	public static void trackFacebookLike(Context context) {
		if (context==null) {
			return;
		}

		final Tracker tracker = Application.newTracker();
		HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
		builder = builder.setCategory("SOCIAL").setAction("facebook");
		builder = builder.setLabel("facebook like");
		builder = builder.setValue(1);
		tracker.send(builder.build());
	}

	public static void trackSend(Context context) {
		if (context==null) {
			return;
		}

		final Tracker tracker = Application.newTracker();
		HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
		builder = builder.setCategory("SOCIAL").setAction("send");
		builder = builder.setValue(1);
		tracker.send(builder.build());
	}

}
