package com.quanerex.android.app_monitoring.setup.infra.featureFlag;

/**
 * Contract for reading flags, plus the process-wide default instance.
 */
public interface FeatureFlagReader {

    boolean isEnabled(AMFlags flag);

    /**
     * This holds the FeatureFlags singleton; flags are read through FeatureFlags.provider.
     */
    FeatureFlags DEFAULT = FeatureFlags.instance;
}
