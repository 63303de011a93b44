/*
 * Provides one shared ViewabilityUtil that adds no behaviour of its own; the private constructor
 * leaves INSTANCE as the only object.
 */
package com.quanerex.android.viewability.ui.util;

public final class ViewabilityNoopUtil implements ViewabilityUtil {
    public static final ViewabilityNoopUtil INSTANCE = new ViewabilityNoopUtil();

    private ViewabilityNoopUtil() {
    }
}
