/*
 * Singleton holding the two overscroll behavior strings, "none" and "pull", as constants.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils;

public final class OverscrollDefaults {

    public static final OverscrollDefaults INSTANCE = new OverscrollDefaults();
    public static final String defaultNoneBehavior = "none";
    public static final String defaultPullBehavior = "pull";

    private OverscrollDefaults() {
    }
}
