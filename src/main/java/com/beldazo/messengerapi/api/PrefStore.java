package com.beldazo.messengerapi.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldazo.messengerapi.api.types.PrefKey;

import java.util.HashMap;

/**
 * Caches one PrefStore per preferences file name, so every caller asking for the same file shares
 * one instance and one SharedPreferences handle.
 */
public class PrefStore {

	/**
	 * Plain HashMap with no locking, so getInstance is only consistent when called from a single
	 * thread such as the main thread.
	 */
	private static HashMap<String, PrefStore> instances = new HashMap<String, PrefStore>();
	
	public static PrefStore getInstance(Context context, String prefsFile) {
		// A missing file name and a stored null both count as absent; the first caller's context
		// is the one used to open the file.
		if(instances.get(prefsFile) == null) {
			instances.put(prefsFile, new PrefStore(context, prefsFile));
		}
		return instances.get(prefsFile);
	}
	
	private SharedPreferences preferences;

	private PrefStore(Context context, String prefsFile) {
		// The application context is used so a cached instance never holds on to a shorter-lived
		// context passed in by the caller.
		preferences = context.getApplicationContext().getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
	}
	
	// store data in the key-value-array with a string value
	public PrefStore put(PrefKey key, String val) {
		SharedPreferences.Editor e = preferences.edit();
		e.putString(key.getKey(), val);
		// apply() writes to memory at once and to disk in the background; reads right after it see
		// the new value, but no write failure is reported.
		e.apply();
		
		// Returns this so several puts can be chained on one store.
		return this;
	}

	// store data in the key-value-array with a boolean value
	public PrefStore put(PrefKey key, boolean val) {
		SharedPreferences.Editor e = preferences.edit();
		e.putBoolean(key.getKey(), val);
		e.apply();

		return this;
	}
	
	// store data in the key-value-array with an integer value
	public PrefStore put(PrefKey key, int val) {
		SharedPreferences.Editor e = preferences.edit();
		e.putInt(key.getKey(), val);
		e.apply();
		
		return this;
	}
	
	// store data in the key-value-array with an long value
	public PrefStore put(PrefKey key, long val) {
		SharedPreferences.Editor e = preferences.edit();
		e.putLong(key.getKey(), val);
		e.apply();
		
		return this;
	}
	
	// store data in the key-value-array with an float value
	public PrefStore put(PrefKey key, float val) {
		SharedPreferences.Editor e = preferences.edit();
		e.putFloat(key.getKey(), val);
		e.apply();
		
		return this;
	}
	
	// receive the value of <i>key</i> of type String 
	public String getString(PrefKey key) {
		// An absent key reads as the empty string, so a stored empty string cannot be told apart
		// from no value.
		return preferences.getString(key.getKey(), "");
	}
	
	// receive the value of <i>key</i> of type boolean 
	public boolean getBoolean(PrefKey key) {
		// An absent key reads as false, which is what makes the SETUP flag start unset on a fresh
		// install.
		return preferences.getBoolean(key.getKey(), false);
	}

	// receive the value of <i>key</i> of type int 
	public int getInt(PrefKey key) {
		return preferences.getInt(key.getKey(), 0);
	}

	// receive the value of <i>key</i> of type long 
	public long getLong(PrefKey key) {
		return preferences.getLong(key.getKey(), 0);
	}
	
	// receive the value of <i>key</i> of type float 
	public float getFloat(PrefKey key) {
		return preferences.getFloat(key.getKey(), 0);
	}
}
