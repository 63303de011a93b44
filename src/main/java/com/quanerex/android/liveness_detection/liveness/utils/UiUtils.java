/*
 * Two static UI helpers: one falls back to white for a missing color string, and the other reports
 * whether the system accessibility service is on.
 */
package com.quanerex.android.liveness_detection.liveness.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class UiUtils {
    public static final UiUtils instance = new UiUtils();

    private UiUtils() {
    }

    /**
     * Null or empty input gives "#FFFFFF". Any other string passes through unchanged, even if
     * malformed; for example, "#000" stays "#000".
     */
    public static String getColorOrDefault(String str) {
        return (str == null || str.length() == 0) ? "#FFFFFF" : str;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        Object systemService;
        if (context != null) {
            systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        } else {
            systemService = null;
        }
        // The instanceof check yields false instead of an exception when context is null or the
        // service is missing or of another type.
        AccessibilityManager accessibilityManager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
        return accessibilityManager != null && accessibilityManager.isEnabled();
    }
}
