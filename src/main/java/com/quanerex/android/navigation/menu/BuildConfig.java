package com.quanerex.android.navigation.menu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String WALLET_BALANCE_API_PATH = "/users/{user_id}/mercadopago_account/balance";
    public static final String NEWS_PREFIX = "mp_news_";
    public static final String WALLET_API_PATH = "/ml-wallet";
    public static final String MP_ENDPOINT = "https://api.mercadopago.com";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "mercadopago";
    public static final String LIBRARY_PACKAGE_NAME = "com.quanerex.android.navigation.menu";
}
