package com.beldazo.whatsapp.scheduler;

/**
 * Names of the preference entries the app stores through Prefs; the strings are the stored keys,
 * so changing one leaves data saved under the old name unread.
 */
public class PrefKeys {

	public static final String KEY_SHORTCUT="shorttut";
	public static final String KEY_POINTS="points";
	public static final String KEY_POINTS_TS="points_ts";
	public static final String KEY_POINTS_FACTOR="points_factor";
	public static final String KEY_HIDE_TWITTER="hide_twitt";
	public static final String KEY_HIDE_FACEBOOK="hide_fb";
	public static final String KEY_ROOT="root";
	public static final String KEY_INSTALL_TRACKED="installtracked";


	public static final String KEY_INSTALL_TIME="installtime";
	public static final String KEY_INSTALL_TIME_PREMIUM="installtimeprem";


	public static final String KEY_EMAIL="email";
	public static final String KEY_EMAIL_TOKEN="email_token";
	public static final String KEY_GCM_ID="gcmid";
	/**
	 * ServerApi.login sets this to true together with the email, GCM id and session id entries.
	 */
	public static final String KEY_LOGGED_IN="logined";
	public static final String KEY_SESSION_ID="sessid";
	public static final String KEY_GCM_MSG_ID="gcmmsgid";
}
