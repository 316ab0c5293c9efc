package com.zennovex.zennovex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zennovex.moonbeam";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "moonbeamProduction";
  public static final int VERSION_CODE = 170;
  public static final String VERSION_NAME = "1.0.0";
  public static final String FLAVOR_operatorGroup = "moonbeam";
  public static final String FLAVOR_config = "production";
  public static final String SUPPORTED_CHAT_TYPE = "";
}
