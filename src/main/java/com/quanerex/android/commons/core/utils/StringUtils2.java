/*
 * Static helper for string checks.
 */
package com.quanerex.android.commons.core.utils;

public final class StringUtils2 {

    /**
     * Creates a util class.
     */
    private StringUtils2() {
    }

    /**
     * Whitespace-only strings such as " " are not empty and return false.
     */
    public static boolean isNullOrEmpty(final String string) {
        return string == null || string.isEmpty();
    }
}
