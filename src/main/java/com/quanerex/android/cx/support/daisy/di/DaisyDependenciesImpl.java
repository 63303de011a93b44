/*
 * Singleton implementation with no members; the private constructor keeps instance as the only
 * object.
 */
package com.quanerex.android.cx.support.daisy.di;

public final class DaisyDependenciesImpl implements DaisyDependencies {
    public static final DaisyDependenciesImpl instance = new DaisyDependenciesImpl();

    private DaisyDependenciesImpl() {
    }
}
