package com.mercadopago.mpactivities;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mercadopago.mpactivities";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String ACTIVITY_LIST_BASE_URL = "https://api.payments.example";
  public static final String MLWALLET_BASE_URL = "https://api.marketplace.example";
  public static final String MONEYOUT_BASE_URL = "https://api.payments.example/ab-moneyout-mlb/wrapper/mobile/";
}
