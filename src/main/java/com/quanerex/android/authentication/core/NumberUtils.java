/*
 * Static helpers that test whether a string parses as a Java long, and fall back to a default when
 * it does not.
 */
package com.quanerex.android.authentication.core;

class NumberUtils {

    private NumberUtils() {
        //not called
    }

    public static Long tryCreateLong(String value, long defaultValue) {
        // The string is parsed twice, in isNumeric and again here; null, "12a" or a value past
        // Long.MAX_VALUE gives defaultValue, while "42" gives 42.
        return isNumeric(value) ? Long.valueOf(value) : defaultValue;
    }

    public static boolean isNumeric(String value) {
        boolean result = false;
        try {
            Long.parseLong(value);
            result = true;
        } catch (NumberFormatException ignored) {
            //if it cant be parsed, it's not number!
        }
        return result;
    }
}
