package com.quanerex.android.mpinappupdates.module;

import com.quanerex.android.mpinappupdates.infrastructure.configuration.InAppUpdatesConfiguration;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceModule {
    public static final ServiceModule instance = new ServiceModule();

    /**
     * The in-app updates configuration, built once on first access. Later reads return that same
     * value.
     */
    public static final Lazy service = LazyKt.lazy(InAppUpdatesConfiguration::new);

    private ServiceModule() {
    }
}
