/*
 * Static string helpers; the constructor throws, so no instance can be made, even by reflection.
 */
package com.quanerex.android.remedy.core.utils;

public final class StringUtils2 {

    private StringUtils2() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    public static boolean isNullOrEmpty(String value) {
        return (value == null) || ("".equals(value));
    }
}
