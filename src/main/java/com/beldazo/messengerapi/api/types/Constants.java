/*
 * Shared string settings. ACTION and PERMISSION are what PackageUtils uses to find messenger
 * receivers, and the pictures directory is derived from PACKAGE_NAME.
 */
package com.beldazo.messengerapi.api.types;

import com.beldazo.messengerapi.api.BuildConfig;

/**
 * All values except the directory are resolved from BuildConfig at build time.
 */
public class Constants {
    public static final String APP_ID = BuildConfig.FIRST_BUILD_VALUE;

    public static final String PACKAGE_NAME = BuildConfig.SECOND_BUILD_VALUE;

    public static final String ACTION = BuildConfig.THIRD_BUILD_VALUE;

    public static final String PERMISSION = BuildConfig.FOURTH_BUILD_VALUE;

    public static final String SECRET_KEY = BuildConfig.FIFTH_BUILD_VALUE;

    /**
     * Fixed external-storage path, built once at class initialization from PACKAGE_NAME, which
     * AvatarFiles resolves avatar files against.
     */
    public static final String PROFILE_PICTURES_DIR = "/sdcard/Android/data/" + PACKAGE_NAME + "/files/Profile Pictures";
}
