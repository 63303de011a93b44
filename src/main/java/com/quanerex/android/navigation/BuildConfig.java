package com.quanerex.android.navigation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String APP_PACKAGE = "com.quanerex";
    public static final String MOBILE_BASE_URL = "https://api.mercadopago.com/mpmobile/sections-navigation-wrapper/";
    public static final String PAGE_ID = "navigation_menu_mp";
    public static final String BRICK_CONTAINER = "container_id";
    public static final String DEEPLINK = "mercadopago://navigation_sections?page_id=navigation_menu_mp";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "mercadopago";
    public static final String LIBRARY_PACKAGE_NAME = "com.quanerex.android.navigation";
}
