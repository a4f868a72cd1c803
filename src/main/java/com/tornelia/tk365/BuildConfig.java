package com.tornelia.tk365;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tornelia.tk365";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "1.0.2";
  public static final boolean LOG_DEBUG = false;
  public static final boolean SHOW_HOME_CHAT = true;
  public static final boolean USE_BUGLY = false;

  public static final boolean USE_CANARY = false;
}
