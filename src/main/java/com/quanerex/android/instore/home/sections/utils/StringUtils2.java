/*
 * Offers a null-or-empty string check; the private constructor throws, so the class is never
 * instantiated.
 */
package com.quanerex.android.instore.home.sections.utils;

public final class StringUtils2 {

    private StringUtils2() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    public static boolean isNullOrEmpty(final String string) {
        return string == null || "".equals(string);
    }
}
