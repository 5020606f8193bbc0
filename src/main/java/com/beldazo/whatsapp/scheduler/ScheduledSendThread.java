/*
 * Runs one scheduled rule on its own thread. It loads the rule and decides whether to disable it,
 * skip it or send it. It then updates the rule's counters in RuleDatabase and has the receiver
 * reschedule it. The constructor starts the thread itself. The wake lock passed in is released on
 * every path out of run, early returns included.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;

import app.lib.core.LicenseConfig;
import app.lib.core.PremiumPackage;

class ScheduledSendThread extends Thread {
	final WhatsAppSenderReceiver receiver;
	private Context appContext;
	private WakeLockHolder wakeLock;
	private long scheduleId = -1;

	public ScheduledSendThread(final WhatsAppSenderReceiver receiver, final long id, final Context ctx, final WakeLockHolder wl) {
		super();
		this.receiver = receiver;
		this.scheduleId = id;
		this.wakeLock = wl;
		this.appContext = ctx.getApplicationContext();
		start();
	}

	@Override
	public void run() {
		try {
			final Context ctx = appContext;
			Rule rule = null;

			if (scheduleId == -1) {
				return;
			}

			rule = RuleDatabase.getInstance(ctx).getRule(scheduleId);

			if (!rule.enabled) {
				return;
			}
			// A maxExecutions of 0 means no limit. With a limit of 3 and 3 executions already
			// done, 4 > 3, so the rule is disabled without sending.
			if (rule.maxExecutions != 0 && rule.executions + 1 > rule.maxExecutions) {
				rule.enabled = false;
				RuleDatabase.getInstance(ctx).updateRule(rule.id, rule);
				return;		
			}

			if (!receiver.matchesSchedule(rule)) {
				if (rule.frequency==Frequency.ONCE) {
					rule.enabled = false;
					RuleDatabase.getInstance(ctx).updateRule(rule.id, rule);
				}
				receiver.rescheduleRule(ctx, rule);
				return;
			}

			try {
				PremiumChecker.checkPremium(ctx, LicenseConfig.KEY, PremiumPackage.PKG_SCHEDULER_PREM.ordinal());
				SchedulerUtils.sendMessageBroadcast(ctx, rule.id, "", "");
			}
			catch (Exception e) {
				// If the premium check or the broadcast throws, this branch sends a test GCM
				// message and confirms the rule with the server instead.
				GcmManager.getInstance().sendTestMessage(ctx);
				ServerApi.confirmMessage(ctx, rule.id);
			}

			if (rule.frequency==Frequency.ONCE) {
				rule.enabled = false;
			}

			rule.executions += 1;
			rule.lastSent = System.currentTimeMillis();
			rule.sent = rule.sent + 1;

			RuleDatabase.getInstance(ctx).updateRule(rule.id, rule);

			receiver.rescheduleRule(ctx, rule);

		}
		finally {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			wakeLock.release();
		}
	}
}
