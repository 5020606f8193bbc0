package com.beldazo.messengerapi.api;

import android.app.Application;

import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.messengerapi.api.types.PrefKey;
import com.beldazo.messengerapi.api.util.PackageUtils;
import com.beldazo.messengerapi.api.util.SecureRandoms;

public class MessengerApplication extends Application {

	private static MessengerApplication instance;
	
	@Override
	public void onCreate() {
		super.onCreate();
		// The static instance is set before any other step, because getPreferences below relies on
		// getInstance already returning this application.
		instance = this;

		// initialization
		if(isEnabled()) {
			ApiBootstrap.init();
			// Setup runs only when the API app is installed; otherwise neither the broadcast id nor
			// the secret is written on this start.
			if(PackageUtils.isPackageInstalled(Constants.PACKAGE_NAME)) {
				initializeSetup();
			}
		}
	}
	
	// subclasses can return false to skip the initialization on startup
	public boolean isEnabled() {
		return true;
	}
	
	// the client app sends its requests to the API app's package
	public boolean isClientApp() {
		return true;
	}
	
	public static MessengerApplication getInstance() {
		return instance;
	}
	
	public static PrefStore getPreferences() {
		return PrefStore.getInstance(getInstance(), "smapi");
	}
	
	private void initializeSetup() {
		// The SETUP flag is set before the broadcast id, so the id is seeded once per install and
		// never reset on later starts.
		if(!getPreferences().getBoolean(PrefKey.SETUP)) {
			getPreferences().put(PrefKey.SETUP, true);
			initBroadcastId();
		}
		
		// The secret is requested on every such start, so the stored request id always follows the
		// latest secret request.
		getPreferences().put(PrefKey.SECRET_REQUEST_ID, ApiStatus.getInstance().requestSecret().getRequestId());
	}
	
	private void initBroadcastId() {
		// The seed is a long drawn from the int range, so it stays within int bounds even though
		// it is stored as a long.
		getPreferences().put(PrefKey.LAST_BROADCAST_ID, SecureRandoms.randomLong(Integer.MIN_VALUE, Integer.MAX_VALUE));
	}
}
