/*
 * Holds a ViewabilityUtil implementation whose only constructor is private, so it cannot be
 * created from outside the class.
 */
package com.quanerex.android.viewability.ui.util;

public final class ViewabilityDefaultUtil implements ViewabilityUtil {
    static {
        new ViewabilityDefaultUtil();
    }

    private ViewabilityDefaultUtil() {
    }
}
