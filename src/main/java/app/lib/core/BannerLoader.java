package app.lib.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

/**
 * Runs on the UI thread: puts a banner for the manager's primary key into the view (a ViewGroup)
 * and loads it with the primary keywords and a random primary theme.
 */
class BannerLoader implements Runnable {
	final AdManager manager;
	final View view;

	BannerLoader(AdManager manager, View view) {
		this.manager = manager;
		this.view = view;
	}

	@Override
	public void run() {
		Activity activity = manager.activityRef == null ? null : manager.activityRef.get();
		// A finishing or gone activity gets no banner, and manager.adView keeps its earlier value.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		// The view must be a ViewGroup, or the cast when adding the ad throws.
		AdView ad = new AdView(activity);
		ad.setAdSize(AdSize.SMART_BANNER);
		ad.setAdUnitId(manager.primaryKey);
		ad.setAdListener(new AdCallbackListener(manager));
		((ViewGroup) view).addView(ad);
		manager.adView = ad;
		AdRequest.Builder request = new AdRequest.Builder();
		if (manager.primaryKeywords != null) {
			for (String keyword : manager.primaryKeywords) {
				request.addKeyword(keyword);
			}
		}
		// Null extras mean no theme, and the request goes out with only the keywords.
		AdMobExtras extras = manager.buildThemeExtras(AdManager.TYPE_PRIMARY);
		if (extras != null) {
			request.addNetworkExtras(extras);
		}
		ad.loadAd(request.build());
	}
}
