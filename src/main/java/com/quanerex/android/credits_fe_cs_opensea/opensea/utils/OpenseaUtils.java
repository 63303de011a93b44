/*
 * Empty holder with one shared INSTANCE; the private constructor prevents any other instance.
 */
package com.quanerex.android.credits_fe_cs_opensea.opensea.utils;

public final class OpenseaUtils {
    public static final OpenseaUtils INSTANCE = new OpenseaUtils();

    private OpenseaUtils() {
    }
}
