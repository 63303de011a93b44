/*
 * Holds one eagerly created instance; the private constructor blocks construction from other
 * classes.
 */
package com.quanerex.android.instore.framework.di.providers.utils;

public final class StringUtilsProvider {
    public static final StringUtilsProvider INSTANCE = new StringUtilsProvider();

    private StringUtilsProvider() {}
}
