/*
 * Holds one shared instance and a mutable static string that starts as null.
 */
package com.quanerex.android.meliuser.blocker.utils;

public final class BlockerUtils {
    public static final BlockerUtils INSTANCE = new BlockerUtils();
    public static String cachedValue;

    private BlockerUtils() {
    }
}
