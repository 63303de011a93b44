package com.quanerex.android.app_monitoring.setup.infra.featureFlag;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

/**
 * Reads each flag from the app's remote feature flags by its name; a flag that is not set there is
 * off.
 */
public final class DefaultFeatureFlagReader implements FeatureFlagReader {

    @Override
    public boolean isEnabled(final AMFlags flag) {
        return FeatureFlagChecker.isFeatureEnabled(flag.getFlagName(), false);
    }
}
