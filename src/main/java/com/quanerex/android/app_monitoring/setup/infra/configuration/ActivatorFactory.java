package com.quanerex.android.app_monitoring.setup.infra.configuration;

import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator;

/**
 * Factory for creating {@link SdkActivator} instances from a {@link SetupConfiguration}.
 */
public interface ActivatorFactory {
    /**
     * Builds an SdkActivator from the given setup configuration on each call.
     */
    SdkActivator createActivator(SetupConfiguration setupConfiguration);
}
