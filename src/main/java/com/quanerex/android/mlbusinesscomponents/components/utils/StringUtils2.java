/*
 * Null-safe test for a non-empty string; a string of only spaces still counts as text.
 */
package com.quanerex.android.mlbusinesscomponents.components.utils;

public final class StringUtils2 {
    private StringUtils2() {
        super();
    }

    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}
