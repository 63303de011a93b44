/*
 * Memberless singleton whose private constructor leaves instance as the sole object.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.apiAdapter;

public final class ApiAdapterFactory {
    public static final ApiAdapterFactory instance = new ApiAdapterFactory();
    private ApiAdapterFactory(){}
}
