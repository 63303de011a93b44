package com.quanerex.android.credits.merchant.enrollment;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String CREDITS_ENROLLMENT_API_ENDPOINT = "https://api.lender.example/credits/mobile/merchant";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.quanerex.android.credits.merchant.enrollment";
    public static final String LIB_VERSION = "11.0.3";
}
