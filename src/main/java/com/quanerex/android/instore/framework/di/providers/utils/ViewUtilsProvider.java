/*
 * Holds one eagerly created instance; the private constructor blocks construction from other
 * classes.
 */
package com.quanerex.android.instore.framework.di.providers.utils;

public final class ViewUtilsProvider {
    public static final ViewUtilsProvider INSTANCE = new ViewUtilsProvider();

    private ViewUtilsProvider() {}
}
