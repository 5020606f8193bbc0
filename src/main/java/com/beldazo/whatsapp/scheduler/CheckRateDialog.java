/*
 * Decides when to ask the user to rate the app and shows that request as a dialog over an activity
 * whose background is cleared. shouldPromptRate first runs the premium trial check: seven days
 * after the premium package is first seen installed, it opens this activity with the "prem" extra.
 * Otherwise the "installtime" preference acts as a three-day clock, where 0 means not started, a
 * timestamp means counting, and -1 means the prompt was already shown. The activity reads "prem"
 * to choose both the message and the store package. Its buttons open the store, postpone the
 * prompt, or just close it.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.beldazo.scheduler.R;

import app.lib.core.BaseActivity;
import app.lib.core.DialogBuilder;
import app.lib.core.ManagedDialog;
import app.lib.core.sp;
import s.lib.core.views.ViewUtils;

public class CheckRateDialog extends BaseActivity implements DialogInterface.OnClickListener {

	private static final String premiumPackage = "com.beldazo.scheduler.premium";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		beforeCreate();
		super.onCreate(savedInstanceState);

		// This is read before showRateDialog, because both the message and openStore's package
		// depend on it.
		premium = getIntent().getBooleanExtra("prem", false);
		showRateDialog();

		ViewUtils.clearActivityBackground(this);
	}

	/**
	 * @return
	 *         true if shows prompt
	 */
	private static boolean checkPremiumTrial(Context c) {
		if (SchedulerUtils.isPackageInstalled(c, premiumPackage)
				&& sp.getInstance(c).getLong("installtimeprem") != -1) {
			if (sp.getInstance(c).getLong("installtimeprem") == 0)
				sp.getInstance(c).putLong("installtimeprem",
						System.currentTimeMillis());
			else {
				if (sp.getInstance(c).getLong("installtimeprem")
						+ 7l * 24l * 3600l * 1000l <= System
							.currentTimeMillis()) {
					sp.getInstance(c).putLong("installtimeprem", -1l);
					Intent i = new Intent(c, CheckRateDialog.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.putExtra("prem", true);
					c.startActivity(i);
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * The first call that sees 0 only records the current time. Once 3 days (259,200,000 ms) have
	 * passed, a call sets -1 and launches the dialog. With -1 stored, it returns false for good
	 * unless the neutral button resets the time.
	 */
	public static boolean shouldPromptRate(Context c) {
		if (checkPremiumTrial(c))
			return true;
		if (sp.getInstance(c).getLong("installtime") == -1)
			return false;

		if (sp.getInstance(c).getLong("installtime") == 0) {
			sp.getInstance(c).putLong("installtime",
					System.currentTimeMillis());
			return false;
		} else {
			if (sp.getInstance(c).getLong("installtime") + 3l * 24l * 3600l
					* 1000l > System.currentTimeMillis())
				return false;
			else {
				sp.getInstance(c).putLong("installtime", -1l);
				Intent i = new Intent(c, CheckRateDialog.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				c.startActivity(i);
				return true;
			}
		}
	}

	/**
	 * Set from the "prem" intent extra in onCreate.
	 */
	boolean premium = false;

	private void showRateDialog() {
		new DialogBuilder(this)
				.setMessageRes(premium ? R.string.wantrate_prem
						: R.string.wantrate)
				.setPositiveButton(android.R.string.ok, this)
				.setNeutralButton(R.string.tomorrow, this)
				.setNegativeButton(android.R.string.cancel, this).getDialog()
				.show();
		ViewUtils.clearActivityBackground(this);
	}

	/**
	 * The market: URI needs an installed store app to handle it. When none does,
	 * ActivityNotFoundException falls back to the store's web page for the same package.
	 */
	private void openStore(Context c) {
		String pack = c.getPackageName();
		if (premium)
			pack = premiumPackage;
		Intent openStore;
		try {
			openStore = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + pack));
			c.startActivity(openStore);
		} catch (ActivityNotFoundException anfe2) {
			openStore = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ pack));
			c.startActivity(openStore);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ManagedDialog.dismissAll(this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			openStore(this);
			break;
		case DialogInterface.BUTTON_NEUTRAL:
			// Back-dating by two days makes the normal prompt return one day later (3 − 2). For
			// the premium prompt it returns five days later (7 − 2).
			sp.getInstance(this).putLong(premium ? "installtimeprem" : "installtime",
					System.currentTimeMillis() - 2l * 24l * 3600l * 1000l);
			break;
		}
		// Every button closes the activity, including Cancel, which has no case of its own.
		finish();
	}

}
