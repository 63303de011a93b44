/*
 * Holds one eagerly created instance; the private constructor blocks construction from other
 * classes.
 */
package com.quanerex.android.instore.framework.di.providers.utils;

public final class CryptoUtilsProvider {
    public static final CryptoUtilsProvider INSTANCE = new CryptoUtilsProvider();

    private CryptoUtilsProvider() {}
}
