/*
 * String checks for null or empty text and for numbers that BigDecimal can parse.
 */
package com.quanerex.android.instore.core.utils;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public final class StringUtils2 {

    private StringUtils2() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    public static boolean isNullOrEmpty(@Nullable final String text) {
        // Only null and the zero-length string count; " " does not.
        return text == null || "".equals(text);
    }

    public static boolean isNumeric(@Nullable final String number) {
        if (number == null) {
            return false;
        } else {
            try {
                // Strings such as "-0.5" and "1e3" pass. Strings with surrounding spaces, and the
                // empty string, throw NumberFormatException and fail.
                new BigDecimal(number);
            } catch (NumberFormatException ignored) { //NOSONAR
                return false;
            }
        }
        return true;
    }
}
