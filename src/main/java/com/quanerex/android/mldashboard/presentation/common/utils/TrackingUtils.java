/*
 * Normalizes screen paths for two tracking formats: formatGAPath returns them uppercase with a
 * leading and a trailing slash, formatMDPath lowercase with a leading slash and no trailing one,
 * and both return an empty string for null or empty input.
 */
package com.quanerex.android.mldashboard.presentation.common.utils;

import java.util.Locale;

public final class TrackingUtils {

    private static final String SLASH = "/";

    private TrackingUtils() {
    }

    /**
     * Format given path depending on tracking format
     *
     * @param path Path to format
     * @return Formatted path
     */
    public static String formatGAPath(String path) {
        StringBuilder result = new StringBuilder();
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (!path.startsWith(SLASH)) {
            result.append(SLASH);
        }
        result.append(path);
        if (!path.endsWith(SLASH)) {
            result.append(SLASH);
        }
        // Example: "home/list" becomes "/HOME/LIST/"; the case change uses the device's default
        // locale.
        return result.toString().toUpperCase(Locale.getDefault());
    }

    public static String formatMDPath(String path) {
        StringBuilder result = new StringBuilder();
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (!path.startsWith(SLASH)) {
            result.append(SLASH);
        }
        if (path.endsWith(SLASH)) {
            // Only one trailing slash is dropped: "Home/" gives "/home", while "a//" gives "/a/".
            result.append(path.substring(0, path.length() - 1));
        } else {
            result.append(path);
        }
        return result.toString().toLowerCase(Locale.getDefault());
    }

}
