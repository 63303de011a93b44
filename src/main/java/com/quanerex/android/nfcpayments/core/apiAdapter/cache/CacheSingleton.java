/*
 * Eagerly created, stateless single instance; the private constructor makes INSTANCE the only one.
 */
package com.quanerex.android.nfcpayments.core.apiAdapter.cache;

public final class CacheSingleton {
    public static final CacheSingleton INSTANCE = new CacheSingleton();
    private CacheSingleton() {}
}
