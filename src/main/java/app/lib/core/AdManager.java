/*
 * Fetches ad configuration over HTTP, keeps it per ad type, and uses it to start banner loading on
 * a view in the held activity. fetchConfig downloads and parses a JSON reply into a key, a set of
 * keywords and a list of ThemeColors, and stores them in the primary or secondary fields only if a
 * key was read. attachAdToView fetches the primary config while primaryKey is still empty, then
 * posts a BannerLoader to the UI thread. buildThemeExtras turns one randomly chosen stored theme
 * into AdMobExtras. The activity is held only weakly, and every path checks that it is still alive
 * and not finishing.
 */
package app.lib.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
	/**
	 * Selects which set of fields fetchConfig fills and buildThemeExtras reads; the same number is
	 * also sent as the type query parameter.
	 */
	static final int TYPE_PRIMARY = 0;
	static final int TYPE_SECONDARY = 1;

	/**
	 * An empty or null key means no usable config has been stored yet; attachAdToView fetches
	 * again each time it finds the key in that state.
	 */
	String primaryKey = "";
	String secondaryKey = "";
	Set<String> primaryKeywords = null;
	ArrayList<ThemeColors> primaryThemes = null;
	InterstitialAd interstitialAd = null;
	Set<String> secondaryKeywords = null;
	ArrayList<ThemeColors> secondaryThemes = null;
	boolean adsEnabled = true;
	AdView adView = null;
	/**
	 * Weak reference, so this object does not keep the activity alive; each use calls get() and
	 * returns quietly on null.
	 */
	WeakReference<Activity> activityRef = null;
	Runnable loadedCallback = null;
	Runnable failedCallback = null;
	Runnable closedCallback = null;

	public AdManager(Activity activity) {
		activityRef = new WeakReference<Activity>(activity);
	}
	/**
	 * The ad is attached at once, so the view with this id must already be in the activity's
	 * layout, or attachAdToId finds nothing and returns.
	 */
	public AdManager(Activity activity, int view_id) {
		activityRef = new WeakReference<Activity>(activity);
		attachAdToId(view_id);
	}
	private void init() {
	}
	/**
	 * Blocking network call on the caller's thread. An empty reply, unparsable JSON or a missing
	 * "key" leaves all stored fields as they were.
	 */
	void fetchConfig(String pkg, int type) {
		JSONObject config = null;
		// The package name is sent lower-cased, twice and joined by "|AEW|", and the type is
		// appended as a number. The system property "scheduler.ads" points it at another server.
		String config_str = NetworkUtil.download(System.getProperty("scheduler.ads", "http://ads.example/ads.php") + "?act=0&pkg=" + NetworkUtil.encode(pkg.toLowerCase() + "|AEW|" + pkg.toLowerCase()) + "&type=" + String.valueOf(type));
		if(!config_str.equals("")) {
			try {
				config = new JSONObject(config_str);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(config != null) {
				String key = null;
				Set<String> keywords = null;
				ArrayList<ThemeColors> themes = null;
				try {
					key = (String)config.get("key");
					keywords = new HashSet<String>();
					if(config.has("keywords")) {
						JSONArray keywords_array = config.getJSONArray("keywords");
						// The loop stops at the first element whose class name lacks "string", so
						// later strings are dropped: ["a", 5, "b"] yields only {"a"}.
						for(int x = 0; (keywords_array != null && x < keywords_array.length() && keywords_array.get(x) != null && keywords_array.get(x).getClass().getName().toLowerCase().contains("string")); x++) {
							keywords.add((String)keywords_array.get(x));
						}
					}
					themes = new ArrayList<ThemeColors>();
					if(config.has("themes")) {
						JSONArray themes_array = config.getJSONArray("themes");
						// getJSONObject throws on a non-object entry; that jumps to the catch
						// below and discards the whole config, not just that theme.
						for(int x = 0; (themes_array != null && x < themes_array.length() && themes_array.getJSONObject(x) != null); x++) {
							JSONObject theme = themes_array.getJSONObject(x);
							// A theme missing any of the five colours, or holding a non-string
							// one, is skipped, and the loop goes on to the next entry.
							if(
								theme.has("color_bg_top") &&
								theme.has("color_bg") &&
								theme.has("color_link") &&
								theme.has("color_text") &&
								theme.has("color_url") &&
								(theme.get("color_bg_top") != null) &&
								(theme.get("color_bg_top").getClass().getName().toLowerCase().contains("string")) &&
								(theme.get("color_bg") != null) &&
								(theme.get("color_bg").getClass().getName().toLowerCase().contains("string")) &&
								(theme.get("color_link") != null) &&
								(theme.get("color_link").getClass().getName().toLowerCase().contains("string")) &&
								(theme.get("color_text") != null) &&
								(theme.get("color_text").getClass().getName().toLowerCase().contains("string")) &&
								(theme.get("color_url") != null) &&
								(theme.get("color_url").getClass().getName().toLowerCase().contains("string"))
							) {
								themes.add(new ThemeColors((String)theme.get("color_bg_top"), (String)theme.get("color_bg"), (String)theme.get("color_link"), (String)theme.get("color_text"), (String)theme.get("color_url")));
							}
						}
					}
				}
				catch(JSONException ignored) {
					// Any JSON error clears the key, so keywords and themes read before the error
					// are not stored either.
					key = null;
				}
				// All three fields for a type are replaced together, so the key, keywords and
				// themes always come from the same reply.
				if(key != null) {
					if(type == TYPE_PRIMARY) {
						primaryKey = key;
						primaryKeywords = keywords;
						primaryThemes = themes;
					}
					else {
						secondaryKey = key;
						secondaryKeywords = keywords;
						secondaryThemes = themes;
					}
				}
			}
		}
	}
	/**
	 * Each setter stores its callback and returns this, so the three can be chained.
	 */
	public AdManager setLoadedCallback(Runnable callback) {
		loadedCallback = callback;
		return this;
	}
	public AdManager setFailedCallback(Runnable callback) {
		failedCallback = callback;
		return this;
	}
	public AdManager setClosedCallback(Runnable callback) {
		closedCallback = callback;
		return this;
	}
	/**
	 * Does nothing until adView has been set.
	 */
	public void pauseAds() {
		if(adView != null) {
			adView.pause();
		}
	}
	public void resumeAds() {
		if(adView != null) {
			adView.resume();
		}
	}
	public void release() {
	}
	/**
	 * Looks up the view in the live activity and returns quietly if the activity is gone or
	 * finishing, or if the id is not found.
	 */
	void attachAdToId(int id) {
		Activity activity = activityRef == null ? null : activityRef.get();
		if (activity != null && !activity.isFinishing()) {
			View view;
			try {
				view = activity.findViewById(id);
				if (view == null) {
					return;
				}
			}
			catch (NullPointerException e) {
				return;
			}
			attachAdToView(view);
		}
	}
	public void showAdById(int id) {
		attachAdToId(id);
	}
	public void showAdOnView(View view) {
		attachAdToView(view);
	}
	void attachAdToView(View view) {
		Activity activity = activityRef == null ? null : activityRef.get();
		if (activity != null && !activity.isFinishing() && view != null) {
			// This fetch runs on the calling thread, so the call blocks for the download when no
			// primary config is stored yet.
			if (primaryKey == null || primaryKey.equals("")) {
				fetchConfig(activity.getPackageName(), TYPE_PRIMARY);
			}
			// Re-checked after the fetch, so no BannerLoader is posted when the download or parse
			// gave no key.
			if (primaryKey != null && !primaryKey.equals("")) {
				// BannerLoader runs on the UI thread because it touches views.
				activity.runOnUiThread(new BannerLoader(this, view));
			}
		}
	}
	/**
	 * Returns null when no themes are stored for the type. Otherwise it copies one theme's five
	 * colours into a Bundle under the same keys as the config. With two themes, RandomUtil is
	 * given bounds 0 and 1.
	 */
	AdMobExtras buildThemeExtras(int type) {
		AdMobExtras extras = null;
		ArrayList<ThemeColors> themes = type == TYPE_PRIMARY ? primaryThemes : secondaryThemes;
		if(themes != null && themes.size() != 0) {
			int index = RandomUtil.getInstance().nextInt(0, themes.size() - 1);
			Bundle bundle = new Bundle();
			bundle.putString("color_bg_top", themes.get(index).bgTop);
			bundle.putString("color_bg", themes.get(index).bg);
			bundle.putString("color_link", themes.get(index).link);
			bundle.putString("color_text", themes.get(index).text);
			bundle.putString("color_url", themes.get(index).url);
			Log.i("Ads", "set theme " + themes.get(index).bgTop + " " + themes.get(index).bg);
			extras = new AdMobExtras(bundle);
		}
		return extras;
	}
}
