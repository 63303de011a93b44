/*
 * Offers one shared instance, and the private constructor blocks creating any other.
 */
package com.quanerex.android.dynamic_app_icon.internal.utils;

public final class AppIconUtils {

    public static final AppIconUtils instance = new AppIconUtils();

    private AppIconUtils() { }
}
