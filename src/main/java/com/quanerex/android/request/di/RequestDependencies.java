/*
 * Marker interface whose static defaults field exposes the shared RequestDependenciesDefaults
 * instance.
 */
package com.quanerex.android.request.di;

public interface RequestDependencies {
    public static final RequestDependenciesDefaults defaults = RequestDependenciesDefaults.instance;
}
