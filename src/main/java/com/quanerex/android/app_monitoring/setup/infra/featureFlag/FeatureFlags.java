package com.quanerex.android.app_monitoring.setup.infra.featureFlag;

/**
 * Unified entry point for reading AppMonitoring feature flags.
 *
 * The backing [provider] can be swapped.
 */
public final class FeatureFlags {

    public static final FeatureFlags instance = new FeatureFlags();
    /**
     * Static and mutable; reassigning it changes the provider for every caller, with no
     * synchronization.
     */
    public static FeatureFlagReader provider = new DefaultFeatureFlagReader();

    private FeatureFlags() {
    }
}
