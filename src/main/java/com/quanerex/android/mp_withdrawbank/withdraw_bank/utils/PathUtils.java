package com.quanerex.android.mp_withdrawbank.withdraw_bank.utils;

import androidx.annotation.NonNull;

/**
 * Class to handle path string operations like sanitizing the string.
 */
public class PathUtils {

    /**
     * Example: "Foo/Bar" becomes "/foo/bar". Empty input returns "" unchanged, and at most one
     * leading slash is added.
     */
    public static String normalizePath(@NonNull String originalPath) {
        String path = "";

        if (originalPath.length() > 0) {

            // Ensure leading slash
            if (!originalPath.startsWith("/")) {
                originalPath = "/" + originalPath;
            }

            // Remove trailing slash
            if (originalPath.endsWith("/")) {
                originalPath = originalPath.substring(0, originalPath.length() - 1);
            }

            path = originalPath.toLowerCase();
        }

        return path;
    }
}
