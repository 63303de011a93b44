/*
 * Interface with no methods whose only member points at the singleton of its own implementation.
 */
package com.quanerex.android.cx.support.daisy.di;

public interface DaisyDependencies {
    DaisyDependenciesImpl instance = DaisyDependenciesImpl.instance;
}
