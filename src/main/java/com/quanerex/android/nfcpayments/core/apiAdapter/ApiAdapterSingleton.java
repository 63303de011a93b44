/*
 * Eagerly created, stateless single instance; the private constructor makes INSTANCE the only one.
 */
package com.quanerex.android.nfcpayments.core.apiAdapter;

public final class ApiAdapterSingleton {
    public static final ApiAdapterSingleton INSTANCE = new ApiAdapterSingleton();
    private ApiAdapterSingleton() {}
}
