/*
 * Holds one eagerly created instance; the private constructor blocks any other.
 */
package com.quanerex.android.nfcpayments.payments.data.cache;

public final class CacheHolder {

    public static final CacheHolder instance = new CacheHolder();

    private CacheHolder() {}
}
