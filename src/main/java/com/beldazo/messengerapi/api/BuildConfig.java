package com.beldazo.messengerapi.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beldazo.messengerapi.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  public static final String FIRST_BUILD_VALUE = new FirstBuildValue().build();
  public static final String SECOND_BUILD_VALUE = new SecondBuildValue().build();
  public static final String THIRD_BUILD_VALUE = new ThirdBuildValue().build();
  public static final String FOURTH_BUILD_VALUE = new FourthBuildValue().build();
  public static final String FIFTH_BUILD_VALUE = new FifthBuildValue().build();
}
