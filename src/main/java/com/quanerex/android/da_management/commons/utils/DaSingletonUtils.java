/*
 * Exposes a single instance created at class load; no other can be constructed.
 */
package com.quanerex.android.da_management.commons.utils;

public final class DaSingletonUtils {
    public static final DaSingletonUtils instance = new DaSingletonUtils();

    private DaSingletonUtils() {
    }
}
