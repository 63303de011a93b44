/*
 * Singleton holding no state; only INSTANCE and a private constructor exist.
 */
package com.quanerex.android.mlwebkit.utils;

public final class ViewUtils {

    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }
}
