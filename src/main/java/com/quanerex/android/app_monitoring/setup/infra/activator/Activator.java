package com.quanerex.android.app_monitoring.setup.infra.activator;

import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base for SDK activators; the configuration is resolved lazily.
 */
public abstract class Activator {

    public final Lazy lazyConfig;

    public Activator() {
        // The lazy initializer holds this but runs only on first access, after subclass
        // constructors have finished.
        this.lazyConfig = LazyKt.lazy(this::getConfiguration);
    }

    public abstract SdkConfiguration getConfiguration();
}
