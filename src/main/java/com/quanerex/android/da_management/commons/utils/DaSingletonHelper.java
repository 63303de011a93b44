/*
 * Holds one eagerly created instance; the private constructor prevents any other.
 */
package com.quanerex.android.da_management.commons.utils;

public final class DaSingletonHelper {
    public static final DaSingletonHelper instance = new DaSingletonHelper();

    private DaSingletonHelper() {
    }
}
