package com.quanerex.android.ignite.core.infrastructure.featureflags;

import com.quanerex.android.ignite.core.infrastructure.instance.Ignite;

/**
 * Answers whether a feature flag is on, from the flags that Ignite holds. An unknown flag reads
 * as disabled.
 */
public final class FeatureFlagChecker {

    private static final FeatureFlagChecker INSTANCE = new FeatureFlagChecker();

    private FeatureFlagChecker() {
    }

    public static FeatureFlagChecker getInstance() {
        return INSTANCE;
    }

    public boolean isFeatureEnabled(final String featureName) {
        return Ignite.resolveIsFeatureEnabled().doAction(featureName);
    }
}
