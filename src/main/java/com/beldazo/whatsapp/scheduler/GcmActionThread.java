/*
 * Handles one incoming push payload: the constructor starts the thread itself, and run reads an
 * action code from the bundle key "act" and takes one of three branches. Action 0 loads a stored
 * rule, writes a history entry and collects the rule's receiver keys. For text rules it requests
 * WhatsApp contacts and registers a MessageSendCallback against that request's id; other rule
 * types call the callback directly with an error result. Action 1 shows a notification in English
 * or German, and action 2 stores points data in Prefs and then calls MainActivity.refreshPoints.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.lib.core.Prefs;
import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.types.Messenger;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.scheduler.MainActivity;
import com.beldazo.scheduler.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Map;

/**
 * Runs one push action on its own thread and always releases wakeLock when done, even if the
 * action throws.
 */
class GcmActionThread extends Thread {
	private Context context = null;
	private Bundle bundle = null;
	private WakeLockHolder wakeLock;
	
	public GcmActionThread(Context context, Bundle bundle, WakeLockHolder wakeLock) {
		// Keeps the application context rather than the caller's, so the thread holds no reference
		// to the calling component.
		this.context = context.getApplicationContext();
		this.bundle = bundle;
		this.wakeLock = wakeLock;
		
		// The thread starts from the constructor, so all fields must be assigned before this line
		// because run reads them.
		this.start();
	}
	
	@Override
	public void run() {
		try {
			int action = -1;
			try {
				// A missing or non-numeric "act" leaves -1, which matches no case, so only the
				// finally block runs.
				action = Integer.parseInt(bundle.getString("act", "-1"));
			} catch (Exception e) {
			}
			
			Log.i("gcm", String.valueOf(action));
			
			switch (action) {
			case 0:
				// Action 0 does nothing unless the payload has a "local" key.
				if (bundle.containsKey("local")) {
					long rule_id = -1;
					try {
						// A missing or malformed id stays -1, and no rule is loaded.
						rule_id = Long.parseLong(bundle.getString("id", "-1"));
					} catch (Exception e) {
					}
					
					String receivers = "";
					
					try {
						if (bundle.containsKey("receivers")) {
							receivers = bundle.getString("receivers", "");
						} else {
							// The throw only jumps to the empty catch, so receivers stays empty
							// when the key is absent.
							throw new Exception();
						}
					} catch (Exception e) {
					}
					
					String message_content = "";
					if (bundle.containsKey("message")) {
						message_content = bundle.getString("message", "");
					}
					
					// The send is tracked when either an id or receivers are present, but a rule
					// is loaded only for a valid id.
					if (rule_id != -1 || !receivers.equals("")) {
						AnalyticsTracker.trackSend(context);
						
						ArrayList receiverIds = new ArrayList();
						
						if (rule_id != -1) {
							Rule rule = RuleDatabase.getInstance(context).getRule(rule_id);
							
							// History is written before any message is sent, using the rule's full
							// receiver map and an empty string.
							RuleDatabase.getInstance(context).insertHistory(rule_id, rule.receivers, "");
							
							// The keys of the receiver multimap become the ids, and each key is
							// added once however many values it holds.
							for (Map.Entry receiver_entry : rule.receivers.entries()) {
								receiverIds.add(receiver_entry.getKey());
							}
							
							try {
								ResponseCallback rc = new MessageSendCallback(this, rule, receiverIds);
								
								// Text rules request contacts first, and the callback is
								// registered under that request's id.
								if (rule.content.type == MessageType.TEXT) {
									receiver.addCallback(GcmBroadcastReceiver.class, ApiStatus.requestContacts(Messenger.WHATSAPP.getFlag()).execute().getRequestId(), rc);
								} else {
									// Non-text rules skip the contact request; the ERROR status
									// makes ReceiverSendTask work with an empty contact list.
									rc.onResponse(0, 0, ResultCode.ERROR, null, null);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				break;
			case 1: // Show Notification
				String title = "";
				String message = "";

				// The German keys are used only when the lang resource is "de"; every other
				// language uses the English keys, and a missing key leaves an empty string.
				if (!context.getString(R.string.lang).equals("de") && bundle.containsKey("en")) {
					message = bundle.getString("en", "");
				} else if (context.getString(R.string.lang).equals("de") && bundle.containsKey("de")) {
					message = bundle.getString("de", "");
				}
				
				if (!context.getString(R.string.lang).equals("de") && bundle.containsKey("entitle")) {
					title = bundle.getString("entitle", "");
				} else if (context.getString(R.string.lang).equals("de") && bundle.containsKey("detitle")) {
					title = bundle.getString("detitle", "");
				}
				
				SchedulerUtils.showNotification(context, title, message);
				
				break;
			case 2: // Update Points
				long points = -1;
				try {
					// A missing key gives 0, and a malformed value keeps -1.
					points = Long.parseLong(bundle.getString("p", "0"));
				} catch (Exception e) {
				}
				
				long points_ts = -1;
				try {
					// Seconds are turned into milliseconds, e.g. 90 becomes 90000; a malformed
					// value keeps -1.
					points_ts = Long.parseLong(bundle.getString("ts", "0")) * 1000;
				} catch (Exception e) {
				}
				
				float points_factor = 1;
				
				try {
					DecimalFormatSymbols dfs = new DecimalFormatSymbols();
					dfs.setDecimalSeparator('.');
							
					DecimalFormat df = new DecimalFormat("0.#");
					df.setDecimalFormatSymbols(dfs);
					
					// The separator is forced to '.' and commas are replaced, so "1,5" and "1.5"
					// both parse to 1.5 in any locale; a parse failure keeps 1.
					points_factor = df.parse(bundle.getString("f", "1.00").replaceAll(",", ".")).floatValue();
				} catch (Exception e) {
				}
				
				boolean hide_fb = false;
				try {
					// Only the number 1 counts as true; any other number or unparsable text gives
					// false.
					hide_fb = Long.parseLong(bundle.getString("hidefb", "0")) == 1;
				} catch (Exception e) {
				}
				
				boolean hide_twitt = false;
				try {
					hide_twitt = Long.parseLong(bundle.getString("hidetwitt", "0")) == 1;
				} catch (Exception e) {
				}
				
				// All five values are written, fallbacks included, e.g. points -1 after a
				// malformed "p", before MainActivity.refreshPoints is called.
				Prefs.getInstance(context)
					.putLong("points", points)
					.putLong("points_ts", points_ts)
					.putFloat("points_factor", points_factor)
					.putBoolean("hide_fb", hide_fb)
					.putBoolean("hide_twitt", hide_twitt);
				
				MainActivity.refreshPoints();
				break;
			}
			
		} finally {
			try {
				// The wake lock stays held for a further 500 ms after the switch finishes.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			wakeLock.release();
		}
	}
}
