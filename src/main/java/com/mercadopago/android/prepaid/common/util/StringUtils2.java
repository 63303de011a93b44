/*
 * Static string helpers that share one SecureRandom created when the class loads. isNullOrEmpty is
 * the base check that the slash, null-to-empty and blank helpers run first, so null and "" take
 * the same path in each of them.
 */
package com.mercadopago.android.prepaid.common.util;

import java.security.SecureRandom;

/**
 * StringUtils2
 * <br>
 * String helpers: random generation, character counting, emptiness and blank checks.
 */
public final class StringUtils2 {

    public static final SecureRandom random;

    static {
        random = new SecureRandom();
    }

    private StringUtils2() {}

    public static String ensureLeadingSlash(String str) {
        if (isNullOrEmpty(str)) {
            return "";
        }
        if (str.startsWith("/")) {
            return str;
        }
        return "/" + str;
    }

    /**
     * Builds i characters, each picked uniformly from source, so characters that repeat in source
     * come up more often. For i = 3 and "ab" a result could be "bab". An empty source returns "",
     * and a negative i throws from the StringBuilder constructor.
     */
    public static String randomString(int i, String source) {
        if (source.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(i);
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(source.charAt(random.nextInt(source.length())));
        }
        return sb.toString();
    }

    /** Counts the non-digit characters among the first {@code maxLength} characters. */
    public static int countDigits(int maxLength, String source) {
        int length = Math.min(maxLength, source.length());
        // The start index is always 0, so the early return below happens only when maxLength is
        // negative. A maxLength past the end is clamped to source.length().
        int max = Math.max(0, 0);
        if (max > length) {
            return 0;
        }
        String substring = source.substring(max, length);
        // Subtracting the length of the digits-only copy leaves the count of the other characters.
        // For maxLength 4 and "12-3 45", the window "12-3" keeps "123", giving 1.
        return substring.length() - substring.replaceAll("[^0-9]", "").length();
    }

    public static String nullToEmpty(String str) {
        return isNullOrEmpty(str) ? "" : str;
    }

    public static int countSpaces(int maxLength, String source) {
        int max = Math.max(0, 0);
        int length = Math.min(maxLength, source.length());
        if (max > length) {
            return 0;
        }
        String substring = source.substring(max, length);
        // Counts only the plain space character, not tabs. For maxLength 5 and "a b c d", the
        // window "a b c" gives 2.
        return substring.length() - substring.replace(" ", "").length();
    }

    public static boolean isBlank(CharSequence charSequence) {
        if (isNullOrEmpty(charSequence)) {
            return true;
        }
        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            // Only the plain space counts as blank, so a tab or a newline makes this return false.
            if (!" ".equalsIgnoreCase(Character.toString(charSequence.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
