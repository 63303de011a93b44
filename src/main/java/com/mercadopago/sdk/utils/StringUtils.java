package com.mercadopago.sdk.utils;

import java.util.Locale;

/**
 * Null-safe string checks and small text helpers shared by the legacy screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or a sequence of length zero. */
    public static boolean isEmpty(final CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(final CharSequence value) {
        return !isEmpty(value);
    }

    /** Same as {@link #isEmpty(CharSequence)}. */
    public static boolean isNullOrEmpty(final CharSequence value) {
        return isEmpty(value);
    }

    /** True for null, empty, or only whitespace. */
    public static boolean isBlank(final CharSequence value) {
        return org.apache.commons.lang3.StringUtils.isBlank(value);
    }

    public static boolean isNotBlank(final CharSequence value) {
        return !isBlank(value);
    }

    /** True when the text is not empty and every character is a digit. */
    public static boolean isNumeric(final CharSequence value) {
        return org.apache.commons.lang3.StringUtils.isNumeric(value);
    }

    /** Upper-cases the first character and leaves the rest as it is; null and "" come back unchanged. */
    public static String capitalize(final String value) {
        if (isEmpty(value)) {
            return value;
        }
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    /** The value's text, or "" for null. */
    public static String toSafeString(final Object value) {
        return value == null ? "" : value.toString();
    }

    public static String orEmpty(final String value) {
        return value == null ? "" : value;
    }

    public static String nullToEmpty(final String value) {
        return orEmpty(value);
    }

    /**
     * Text fit to send as a payment description: control characters dropped, runs of whitespace
     * made one space, and the ends trimmed. Null gives "".
     */
    public static String sanitize(final String value) {
        if (value == null) {
            return "";
        }
        final StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (Character.isWhitespace(c)) {
                builder.append(' ');
            } else if (!Character.isISOControl(c)) {
                builder.append(c);
            }
        }
        return builder.toString().replaceAll(" +", " ").trim();
    }

    /** True when the text is made only of letters (of any alphabet) and spaces. */
    public static boolean isAllowedText(final String value) {
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (!Character.isLetter(c) && c != ' ') {
                return false;
            }
        }
        return true;
    }

    /**
     * A person's name as it is shown: trimmed, one space between words, each word with its first
     * letter upper-case and the rest lower-case.
     */
    public static String formatName(final String value) {
        if (value == null) {
            return null;
        }
        final String[] words = value.trim().split("\\s+");
        final StringBuilder builder = new StringBuilder(value.length());
        for (final String word : words) {
            if (word.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(word.substring(0, 1).toUpperCase(Locale.getDefault()))
                .append(word.substring(1).toLowerCase(Locale.getDefault()));
        }
        return builder.toString();
    }
}
