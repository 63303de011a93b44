/*
 * Holds a single integer constant, DEFAULT_FLAG, set to zero.
 */
package com.quanerex.android.instore.home.sections.utils;

public final class AppConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new AppConstants();
    }

    private AppConstants() {
    }
}
