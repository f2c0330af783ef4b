package com.zenvitec.booster;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zenvitec.booster";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_NAME = "BuzzBooster";
  public static final int VERSION_CODE = 41720;
  public static final String VERSION_NAME = "4.17.1";
}
