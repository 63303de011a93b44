/*
 * Exposes one shared instance with no members; the private constructor blocks creating others from
 * outside.
 */
package com.quanerex.android.home.core.utils;

public final class ViewUtilsHolder {

    public static final ViewUtilsHolder instance = new ViewUtilsHolder();

    private ViewUtilsHolder() { }
}
