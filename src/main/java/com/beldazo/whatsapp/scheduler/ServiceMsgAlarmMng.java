/*
 * Service that sets an AlarmManager alarm for each rule. In onCreate it optionally runs a premium
 * check, cancels the alarms for all rules from getRules(false), and then sets them again for
 * getRules(true). Each alarm is a broadcast to WhatsAppSenderReceiver with action ACTION_SEND,
 * request code (int) rule id, and extra "_id". cancelAlarm and cancelAllAlarms rebuild that same
 * PendingIntent so AlarmManager can match it. Static helpers restart the service, update one
 * rule's alarm, and store the alarmIds list in preferences as a "||"-joined string.
 */
package com.beldazo.whatsapp.scheduler;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.lib.core.PremiumPackage;
import app.lib.core.BaseService;
import app.lib.core.LicenseConstants;
import app.lib.core.sp;
import com.beldazo.scheduler.LoadingActivity;

public class ServiceMsgAlarmMng extends BaseService {

	/**
	 * This preference key holds lastAlarmTime, which loadAlarmState reads.
	 */
	public static String lastAlarmKey = "LAC";
	/**
	 * This preference key holds alarmIds as produced by toIdString.
	 */
	public static String alarmIdsKey = "AR";
	/**
	 * Set to true once onCreate passes the premium check, and set back to false in onDestroy.
	 */
	public static boolean running = false;
	public static long lastAlarmTime = 0L;
	
	public static boolean enabled = false;

	public static ArrayList<Long> alarmIds = new ArrayList<Long>();
	
	/**
	 * For example, [3, 17] gives "3||17", and an empty array gives "".
	 */
	public static String toIdString(Long[] l){
		String r = "";
		for (int i=0; i<l.length; i++){
			if (i!=0)
				r+="||";
			r+=l[i];
		}
		return r;
	}
	
	/**
	 * The separator is escaped because split takes a regex and | means alternation there. Empty
	 * pieces stay null, so "" yields a single null element. A piece that is not a number throws
	 * NumberFormatException.
	 */
	public static Long[] parseIdString(String s){
		String[] l = s.split("\\|\\|");
		Long[] r = new Long[l.length];
		for (int i=0; i<l.length; i++){
			if (l[i].equals(""))
				continue;
			r[i] = Long.parseLong(l[i]);
		}
		return r;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		// When "logined" is not true, the premium check runs, and any exception stops the service
		// before alarms are touched, leaving running false.
		if (!sp.getInstance(this).getBoolean("logined")) {
			try {
				PremiumChecker.checkPremium(this,
						LicenseConstants.DEFAULT,
						PremiumPackage.PKG_SCHEDULER_PREM
								.ordinal());
			} catch (Exception e) {
				stopSelf();
				return;
			}
		}

		running = true;

		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// Alarms are cancelled before any are set, so a rule in the cancel list but not in
		// getRules(true) keeps no alarm from an earlier run.
		cancelAllAlarms(alarmManager, ServiceMsgAlarmMng.this);

		ArrayList<Rule> rules = RuleDatabase
				.getInstance(ServiceMsgAlarmMng.this).getRules(true);

		for (int i = 0; i < rules.size(); i++)
			setAlarm(alarmManager, ServiceMsgAlarmMng.this, rules.get(i));

	}
	
	/**
	 * Each Long is unboxed for ==, so values are compared, not references.
	 */
	public static boolean containsAlarmId(long al){
		boolean c = false;
		for (int i=0; i<alarmIds.size(); i++)
			if (alarmIds.get(i)==al)
				c=true;
		return c;
	}

	public static void loadAlarmState(Context c) {
		lastAlarmTime = sp.getInstance(c).getLong(lastAlarmKey);
		alarmIds = new ArrayList<Long>(Arrays.asList(parseIdString(sp
				.getInstance(c).getString(alarmIdsKey))));
		// An empty stored string parses to [null], which is replaced here by an empty list.
		if (alarmIds == null || (alarmIds.size() == 1 && alarmIds.get(0) == null))
			alarmIds = new ArrayList<Long>();
	}

	public static void saveAlarmIds(Context c) {
		sp.getInstance(c).putString(alarmIdsKey, toIdString(alarmIds.toArray(new Long[alarmIds.size()])));
	}

	/**
	 * Stopping first makes onCreate run again, so all alarms are rebuilt even if the service was
	 * already running.
	 */
	public static void restartService(Context c) {
		Intent i;
		c.stopService(i = new Intent(c, ServiceMsgAlarmMng.class));
		c.startService(i);
	}

	/**
	 * Cancelling first means a disabled rule ends up with no alarm, because setAlarm returns early
	 * for it.
	 */
	public static void updateAlarm(Context c, Rule r) {
		AlarmManager alarmManager = (AlarmManager) c.getSystemService(ALARM_SERVICE);
		cancelAlarm(alarmManager, c, r);
		setAlarm(alarmManager, c, r);
	}
	
	@SuppressLint("NewApi")
	private static void setAlarm(AlarmManager am, Context c, Rule r) {
		if (!r.enabled)
			return;
		
		Intent i = new Intent(c, WhatsAppSenderReceiver.class);
		i.setAction(WhatsAppSenderReceiver.ACTION_SEND);
		i.putExtra("_id", r.id);
		// FLAG_UPDATE_CURRENT replaces the extras of any existing PendingIntent that has the same
		// request code and intent.
		PendingIntent pi = PendingIntent.getBroadcast(c, (int) r.id, i,
				PendingIntent.FLAG_UPDATE_CURRENT);

		Calendar cs = Calendar.getInstance();
		cs.setTimeInMillis(System.currentTimeMillis());
		// clear() zeroes seconds and milliseconds, so alarms fall on whole minutes.
		cs.clear();//set(year, month, dayOfMonth)
		cs.set(r.date[2], r.date[1], r.date[0], r.time[0], r.time[1]);

		// pull into pattern
		if (cs.before(Calendar.getInstance())) {
			// A one-time rule whose time has passed gets no alarm.
			if (r.frequency == Frequency.ONCE)
				return;
			
			// u is the Calendar field to step by r.frequencyAmount until the time is in the future.
			byte u = -1;
			Calendar cn = Calendar.getInstance();
		
			if (r.frequency == Frequency.MINUTE) {
				u = Calendar.MINUTE;
				// Whole intervals up to now are skipped at once, so the rule keeps its start's cycle.
				cs.add(u, (int) ((cn.getTimeInMillis() - cs.getTimeInMillis()) / 60000L / r.frequencyAmount * r.frequencyAmount));
			}
			if (r.frequency == Frequency.HOUR) {
				u = Calendar.HOUR_OF_DAY;
				cs.add(u, (int) ((cn.getTimeInMillis() - cs.getTimeInMillis()) / 3600000L / r.frequencyAmount * r.frequencyAmount));
			}
			if (r.frequency == Frequency.DAY) {
				u = Calendar.DATE;
				cs.add(u, (int) ((cn.getTimeInMillis() - cs.getTimeInMillis()) / 86400000L / r.frequencyAmount * r.frequencyAmount));
			}
			if (r.frequency == Frequency.WEEK) {
				// The while loop below steps whole weeks from the start date.
				u = Calendar.WEEK_OF_YEAR;
			}
			if (r.frequency == Frequency.MONTH) {
				u = Calendar.MONTH;
				int indiff = cn.get(Calendar.YEAR) - cs.get(Calendar.YEAR);
				// The same for months: whole intervals up to January of this year.
				int mel = 12 - cs.get(Calendar.MONTH);
				if (indiff >= 1){
					mel += 12 * (indiff - 1);
					cs.add(Calendar.MONTH, mel - mel % r.frequencyAmount);
				}
			}
			if (r.frequency == Frequency.YEAR) {
				u = Calendar.YEAR;
				// Example: start 2015, now 2023, every 3 years. 8 / 3 × 3 = 6 gives 2021, and the
				// loop moves it to 2024.
				cs.add(u, (cn.get(Calendar.YEAR) - cs.get(Calendar.YEAR)) / r.frequencyAmount * r.frequencyAmount);
			}

			// Every branch above leaves the time at or before now, so this loop does the final
			// steps past now.
			while (cs.before(cn))
				cs.add(u, r.frequencyAmount);
			
			cn = Calendar.getInstance();
			cn.setTimeInMillis(r.lastSent);
			cn.set(Calendar.SECOND, 0);
			cn.set(Calendar.MILLISECOND, 0);
			// lastSent is cut to the minute and moved one interval on. With an hourly rule last
			// sent at 10:59:30 and 11:00 computed above, the alarm moves to 10:59 + 1 h = 11:59.
			cn.add(u, r.frequencyAmount);
			
			if (cs.before(cn)) {
				cs = cn;
			}
		}

		// Below API 19 set is used, from 19 to 22 setExact, and from 23 setAlarmClock, whose info
		// intent opens LoadingActivity.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
			am.set(AlarmManager.RTC_WAKEUP, cs.getTimeInMillis(),
					pi);
		else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			am.setExact(AlarmManager.RTC_WAKEUP, cs.getTimeInMillis(),
					pi);
		else
			am.setAlarmClock(
					new AlarmManager.AlarmClockInfo(cs.getTimeInMillis(), PendingIntent.getActivity(c, 0, new Intent(c, LoadingActivity.class), PendingIntent.FLAG_IMMUTABLE)),
					pi);
	}
	
	@SuppressWarnings("ResourceType")
	private static void cancelAllAlarms(AlarmManager am, Context c) {
		ArrayList<Rule> rules = RuleDatabase.getInstance(c).getRules(
				false);
		if (rules != null)
			for (int i = 0; i < rules.size(); i++) {
				Intent intent = new Intent(c,
						WhatsAppSenderReceiver.class);
				intent.setAction(WhatsAppSenderReceiver.ACTION_SEND);
				intent.putExtra("_id", rules.get(i).id);
				PendingIntent pi = PendingIntent.getBroadcast(c,
						(int) rules.get(i).id, intent,
						PendingIntent.FLAG_UPDATE_CURRENT);

				am.cancel(pi);
			}
	}

	private static void cancelAlarm(AlarmManager am, Context c, Rule r) {
		Intent i = new Intent(c,
				WhatsAppSenderReceiver.class);
		i.setAction(WhatsAppSenderReceiver.ACTION_SEND);
		i.putExtra("_id", r.id);
		PendingIntent pi = PendingIntent.getBroadcast(c,
				(int) r.id, i,
				PendingIntent.FLAG_UPDATE_CURRENT);
		am.cancel(pi);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		running = false;
	}

}
