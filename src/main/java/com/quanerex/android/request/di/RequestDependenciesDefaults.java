/*
 * Singleton implementation of RequestDependencies with no members; its private constructor leaves
 * the static instance as the only one.
 */
package com.quanerex.android.request.di;

public final class RequestDependenciesDefaults implements RequestDependencies {
    public static final RequestDependenciesDefaults instance = new RequestDependenciesDefaults();
    private RequestDependenciesDefaults() {
    }

}
