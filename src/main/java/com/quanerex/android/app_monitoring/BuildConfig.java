package com.quanerex.android.app_monitoring;

/**
 * The app monitoring module's build constants, as the build generates them for a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.quanerex.android.app_monitoring";
    public static final String BUILD_TYPE = "release";
    /** Whether the module writes its own failures to the monitoring logs. */
    public static final boolean LOGGING_ENABLED = false;
}
