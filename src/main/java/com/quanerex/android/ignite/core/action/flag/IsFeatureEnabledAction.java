/*
 * Answers whether a named feature is on via FeatureFlagService2, which returns a caller-chosen
 * default for unknown names.
 */
package com.quanerex.android.ignite.core.action.flag;

import com.quanerex.android.ignite.core.domain.flag.FeatureFlagService2;

public final class IsFeatureEnabledAction {

    private final FeatureFlagService2 featureFlagService;

    public IsFeatureEnabledAction(FeatureFlagService2 featureFlagService)
    {
        this.featureFlagService = featureFlagService;
    }

    /**
     * Uses false as the fallback, so an unknown name reads as disabled.
     */
    public boolean doAction(String featureName)
    {
        return featureFlagService.isFeatureEnabledFor(featureName, false);
    }

    public boolean doAction(String featureName, boolean defaultValue)
    {
        return featureFlagService.isFeatureEnabledFor(featureName, defaultValue);
    }
}
