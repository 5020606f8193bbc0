package com.beldazo.messengerapi.api.types;

import com.beldazo.messengerapi.api.BuildConfig;

/**
 * All values except the directory are resolved from BuildConfig at build time; the field names
 * here do not match the BuildConfig key names.
 */
public class Constants {
    public static final String APP_ID = BuildConfig.SERVICE_NAME_KEY;

    public static final String PACKAGE_NAME = BuildConfig.SERVICE_SECRET_KEY;

    public static final String ACTION = BuildConfig.SERVICE_URL_KEY;

    public static final String PERMISSION = BuildConfig.SERVICE_TOKEN_KEY;

    public static final String SECRET_KEY = BuildConfig.SERVICE_HOST_KEY;

    /**
     * Hard-coded external storage path; it only resolves on devices where /sdcard points to shared
     * storage.
     */
    public static final String PROFILE_PICTURES_DIR = "/sdcard/Android/data/" + PACKAGE_NAME + "/files/Profile Pictures";
}
