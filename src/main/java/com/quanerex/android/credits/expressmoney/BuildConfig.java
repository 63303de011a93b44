package com.quanerex.android.credits.expressmoney;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final String CREDITS_CASH_EXPRESS_API_ENDPOINT = "https://api.lender.example/credits/mobile/";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.quanerex.android.credits.expressmoney";

  public static final String LIB_VERSION = "10.0.1";
}
