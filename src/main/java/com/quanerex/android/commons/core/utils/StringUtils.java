package com.quanerex.android.commons.core.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Marked for removal, so new code should not depend on this class.
 */
@Deprecated(forRemoval = true, since = "30")
public final class StringUtils {

    public static final String EMPTY = "";

    private StringUtils() {
        //Not called
    }

    /**
     * Verifies if a String is empty.
     *
     * @param string string.
     *
     * @return true if the string is empty or false if not.
     */
    @kotlin.Deprecated(message = "")
    public static boolean isEmpty(final String string) {
        // Null counts as empty. A whitespace-only string does not.
        return string == null || string.isEmpty();
    }

    /**
     * Verifies if the value of a query parameter is null or not exists.
     *
     * @param string string.
     *
     * @return true if the string is empty or equals "null" ignoring case, false otherwise.
     */
    public static boolean isEmptyQueryParameter(final String string) {
        // The literal "null" in any case counts as missing, so "NULL" returns true.
        return TextUtils.isEmpty(string) || "null".equalsIgnoreCase(string);
    }

    /**
     * Verifies if the given text is a valid email address.
     *
     * @param text The text to be checked.
     *
     * @return true if the text is a valid email.
     */
    public static boolean isValidEmail(final String text) {
        // The empty check runs first, so null never reaches the matcher.
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * Join the values giving a divider that is append at each value, including the last one.
     *
     * @param values the iterable of values.
     * @param divider the divider string.
     *
     * @return the joined value.
     */
    public static String join(final Iterable<String> values, final String divider) {

        // The divider follows every value, including the last: ["a", "b"] with "," gives "a,b,". A
        // null iterable gives "".
        final StringBuilder builder = new StringBuilder();
        if (values != null) {
            for (final String value : values) {
                builder.append(value);
                builder.append(divider);
            }
        }

        return builder.toString();
    }
}
