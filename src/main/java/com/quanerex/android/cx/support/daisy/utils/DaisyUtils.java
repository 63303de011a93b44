/*
 * Stateless singleton with no members; the private constructor keeps instance unique.
 */
package com.quanerex.android.cx.support.daisy.utils;

public final class DaisyUtils {
    public static final DaisyUtils instance = new DaisyUtils();

    private DaisyUtils() {
    }
}
