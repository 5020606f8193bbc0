/*
 * checkPremium compares signature hashes from PackageUtils with Constants.SECRET_KEY. It throws a
 * plain Exception when the premium package's hash differs or the com.android.vending hash matches,
 * and returning normally means both tests passed.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;

import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.messengerapi.api.util.PackageUtils;

public class PremiumChecker {
	public static void checkPremium(Context context, int delay, int warns) throws Exception {
		if (!PackageUtils.getSignatureHash("com.beldazo.scheduler.premium").equals(Constants.SECRET_KEY)
				|| PackageUtils.getSignatureHash("com.android.vending").equals(Constants.SECRET_KEY)) {
			throw new Exception();
		}
	}
}
