package com.quanerex.android.dogfooding.configure.core.di;

import com.quanerex.android.dogfooding.configure.configurer.configuration.ConfigurationInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Container of dependencies that can be imported as singleton.
 */
public final class DependencyContainer {

    public static final DependencyContainer INSTANCE = new DependencyContainer();

    /**
     * Lazily created configuration service.
     */
    public static final Lazy configuration =
            LazyKt.lazy(new ConfigurationInitializer(2));

    private DependencyContainer() {
        // Nothing to do here
    }
}
