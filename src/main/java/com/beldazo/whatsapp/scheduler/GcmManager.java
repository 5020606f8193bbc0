package com.beldazo.whatsapp.scheduler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import app.lib.core.Prefs;

/**
 * Handles Google Cloud Messaging registration. The ID and the app version it was stored under live
 * in the "gcm" preferences file.
 */
public class GcmManager {
	private static final int PLAY_SERVICES_REQUEST_CODE = 9000;
	static final String LOG_TAG = "GCM";

	public static final String REGISTRATION_ID_KEY = "registration_id";
	public static final String MESSAGE_KEY = "message";

	/**
	 * GCM sender ID (project number); substitute your own.
	 */
	private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	private GoogleCloudMessaging gcm = null;

	/**
	 * Created lazily on the first call.
	 */
	private static GcmManager instance = null;

	public static GcmManager getInstance() {
		if (instance==null) {
			instance = new GcmManager();
		}
		return instance;
	}

	private static final String APP_VERSION_KEY = "appVersion";

	/**
	 * Re-registers and updates the server only when the stored ID is marked "update". An empty or
	 * current ID does nothing.
	 */
	public void refreshRegistrationIfNeeded(final Context ctx) {
		final String registrationId = getRegistrationId(ctx);
		if (registrationId.equals("update")) {
			doRegister(ctx, true);
		}
	}

	public boolean register(final Context ctx) {
		return doRegister(ctx, false);
	}

	/**
	 * Makes blocking network calls, so it must not run on the UI thread. It returns true only when
	 * a new ID was stored. An IOException yields false.
	 */
	private boolean doRegister(final Context ctx, final boolean updateServer) {
		boolean registered = false;

		GoogleCloudMessaging.getInstance(ctx);

		try {
			if (gcm == null) {
				gcm = GoogleCloudMessaging.getInstance(ctx);
			}

			final String regid = gcm.register(SENDER_ID);
			final String userEmail = Prefs.getInstance(ctx).getString("email");
			final String userPassword = Prefs.getInstance(ctx).getString("email_token");
			// When updateServer is true, login is skipped and the server is told to replace the
			// old "gcmid" with the new ID.
			if (updateServer || ServerApi.login(ctx, userEmail, userPassword, regid)) {
				if (updateServer) {
					ServerApi.updateGcmId(ctx, userEmail, userPassword, Prefs.getInstance(ctx).getString("gcmid"), regid);
				}				
				// Persist the regID.
				this.storeRegistrationId(ctx, regid);
				registered = true;
			}
			else {
				Log.e("gcm", "shit0");
			}
		} catch (IOException ex) {
			Log.e("gcm", "shit1 " + Log.getStackTraceString(ex));
		}

		return registered;
	}

	// send a test message, then re-register
	public void sendTestMessage(final Context ctx) {
		if (gcm==null) {
			gcm = GoogleCloudMessaging.getInstance(ctx);
		}
		try {
			final Bundle data = new Bundle();
			data.putString("my_message", "Hello World");
			data.putString("my_action", "com.google.android.gcm.demo.app.ECHO_NOW");
			// The message ID is a counter saved before sending, so a failed send still uses up its
			// ID. For example, a stored 4 sends "5".
			int msgid = Prefs.getInstance(ctx).getInt("gcmmsgid");
			final String id = Integer.toString(++msgid);
			Prefs.getInstance(ctx).putInt("gcmmsgid", msgid);
			gcm.send(SENDER_ID + "@gcm.googleapis.com", id, data);
		} catch (IOException ex) {
			Log.i("gcm", "Error :" + ex.getMessage());
		}
		// Runs even when the send threw.
		doRegister(ctx, true);
	}

	/**
	 * Check the device to make sure it has the Google Play Services APK. If it
	 * doesn't, display a dialog that allows users to download the APK from the
	 * Google Play Store or enable it in the device's system settings.
	 */
	public static boolean checkPlayServices(final Activity activity) {
		// Returns true only on SUCCESS. A recoverable error shows the system dialog with request
		// code 9000. Otherwise the activity is finished.
		boolean success = false;
		if (activity != null) {
			final int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
			if (resultCode != ConnectionResult.SUCCESS) {
				if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
					try {
						// A NoClassDefFoundError while showing the dialog is swallowed, and false
						// is still returned.
						GooglePlayServicesUtil.getErrorDialog(resultCode, activity, PLAY_SERVICES_REQUEST_CODE).show();
					}
					catch (NoClassDefFoundError ex) {
					}

				} else {
					Log.i(LOG_TAG, "This device is not supported.");
					activity.finish();
				}
			}
			else {
				success = true;
			}
		}
		return success;
	}

	/**
	 * Gets the current registration ID for application on GCM service, if there
	 * is one.
	 * 
	 * @return registration ID, "update" if the app version changed since it was
	 *         stored, or empty string if there is no existing registration ID.
	 */
	public String getRegistrationId(final Context ctx) {
		final SharedPreferences prefs = getGcmPreferences(ctx);
		String registrationId = prefs.getString(REGISTRATION_ID_KEY, "");
		if (registrationId.isEmpty()) {
			Log.i(LOG_TAG, "Registration not found.");
			return "";
		}
		// If the app was updated, signal that the registration must be refreshed.
		final int registeredVersion = prefs.getInt(APP_VERSION_KEY, Integer.MIN_VALUE);
		final int currentVersion = getAppVersion(ctx);
		// A missing version reads as Integer.MIN_VALUE, which no real versionCode equals. An ID
		// stored without a version is therefore reported as "update". Callers must not use
		// "update" as an ID.
		if (registeredVersion != currentVersion) {
			Log.i(LOG_TAG, "App version changed.");
			registrationId = "update";
		}
		return registrationId;
	}

	/**
	 * Stores the registration ID and the app versionCode in the application's
	 * {@code SharedPreferences}.
	 * 
	 * @param ctx
	 *            application's context.
	 * @param regId
	 *            registration ID
	 */
	private void storeRegistrationId(final Context ctx, final String regId) {
		final SharedPreferences prefs = getGcmPreferences(ctx);
		final int appVersion = getAppVersion(ctx);
		Log.i(LOG_TAG, "Saving regId on app version " + appVersion);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString(REGISTRATION_ID_KEY, regId);
		editor.putInt(APP_VERSION_KEY, appVersion);
		// commit writes synchronously, so the ID is on disk before doRegister returns true.
		editor.commit();
	}

	private SharedPreferences getGcmPreferences(final Context ctx) {
		return ctx.getSharedPreferences("gcm", Context.MODE_PRIVATE);
	}

	/**
	 * A missing entry for this app's own package is rethrown as an unchecked exception.
	 */
	private static int getAppVersion(final Context ctx) {
		try {
			final PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}
}
