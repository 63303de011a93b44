/*
 * Memberless singleton reachable only through its instance field.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.apiAdapter;

public final class ApiAdapterHolder {
    public static final ApiAdapterHolder instance = new ApiAdapterHolder();
    private ApiAdapterHolder(){}
}
