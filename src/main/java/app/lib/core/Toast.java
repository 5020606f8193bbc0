/*
 * Shows toasts from a string resource or plain text, with a chosen icon and a flag for a longer
 * display. Every overload ends in showToastTextDuration, which wraps the request in a
 * ToastRunnable bound to the application context. It runs that at once on the main thread, or
 * posts it to the main looper from any other thread.
 */
package app.lib.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Toast {
	public static void showPremiumFeatureToast(Context context) {
		// The longer-display flag is true only when the running package name equals the given one.
		showErrorToast(context, StringIds.premfeature, context.getPackageName().equals("com.example.chatheads"));
	}
	public static void showInvalidLicenseToast(Context context) {
		boolean donating = context.getPackageName().equals("com.example.chatheads");
		showErrorToast(context, StringIds.invalidliz, donating);
		int package_version = util.getPackageVersion(context, "com.example.chatheadspremium");
		// A version of -1 is excluded, so no update toast appears when the lookup reports -1.
		if(donating && package_version < 3 && package_version != -1) { //premium package installed but older than version 3
			showErrorToast(context, StringIds.premupd, true);
		}
	}
	public static void showSuccessToast(Context context, int text_id) {
		showToastTextRes(context, ToastIds.toastsuccess, text_id, true);
	}
	public static void showErrorToastQuiet(Context context, int text_id) {
		showErrorToast(context, text_id, false);
	}
	/**
	 * The retry argument is passed on as the longer-display flag.
	 */
	public static void showErrorToast(Context context, int text_id, boolean retry) {
		showToastTextRes(context, ToastIds.toasterror, text_id, retry);
	}
	public static void showErrorTextRes(Context context, int icon, int text_id) {
		showToastTextRes(context, icon, text_id, false);
	}
	public static void showToastTextRes(Context context, int icon, int text_id, boolean longer) {
		// A null context is skipped silently; getString throws if text_id is not a string
		// resource.
		if (context != null) {
			String text = context.getString(text_id);
			showToastText(context, icon, text, longer);
		}
	}
	public static void showToastTextResDuration(Context context, int icon, int text_id, boolean longer, int duration) {
		if (context != null) {
			String text = context.getString(text_id);
			showToastTextDuration(context, icon, text, longer, duration);
		}
	}
	public static void showToastText(Context context, int icon, String text, boolean longer) {
		// Every overload without a duration argument passes this same fixed value.
		final int duration = -2;
		showToastTextDuration(context, icon, text, longer, duration);
	}
	public static void showToastTextDuration(Context context, int icon, String text, boolean longer, int duration) {
		// The application context is used, so the posted runnable keeps no activity alive. Unlike
		// the resource overloads, this one needs a non-null context.
		Context applicationContext = context.getApplicationContext();
		if (applicationContext != null) {
			Runnable showToast = new ToastRunnable(applicationContext, text, icon, duration, longer);
			// Off the main thread the toast is posted and shown later; on the main thread it runs
			// before this method returns.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				new Handler(Looper.getMainLooper()).post(showToast);
			}
			else {
				showToast.run();
			}
		}
	}
}
