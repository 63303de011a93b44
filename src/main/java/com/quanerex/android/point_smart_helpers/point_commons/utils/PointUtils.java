/*
 * Exposes one shared INSTANCE and has no other fields or methods.
 */
package com.quanerex.android.point_smart_helpers.point_commons.utils;

public final class PointUtils {

    public static final PointUtils INSTANCE = new PointUtils();

    private PointUtils() {
    }
}
