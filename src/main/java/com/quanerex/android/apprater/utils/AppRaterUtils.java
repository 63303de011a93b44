/*
 * Exposes one eagerly built instance; the private constructor runs only to create INSTANCE, so no
 * second object exists.
 */
package com.quanerex.android.apprater.utils;

public final class AppRaterUtils {

    public static final AppRaterUtils INSTANCE = new AppRaterUtils();

    private AppRaterUtils() {
    }
}
