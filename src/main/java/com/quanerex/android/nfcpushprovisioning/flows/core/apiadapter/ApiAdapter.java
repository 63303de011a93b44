/*
 * Holds one eagerly created ApiAdapter in a public static field, and the private constructor
 * prevents construction from other classes.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter;

public final class ApiAdapter {

    public static final ApiAdapter instance = new ApiAdapter();

    private ApiAdapter() {
    }
}
