/*
 * Exposes fetching all feature flags as one action that passes straight through
 * FeatureFlagService2 to the repository's getAll.
 */
package com.quanerex.android.ignite.core.action.flag;

import com.quanerex.android.ignite.core.domain.flag.FeatureFlag2;
import com.quanerex.android.ignite.core.domain.flag.FeatureFlagService2;

import java.util.List;

public class GetAllFeatureFlagsAction {
    /**
     * Not null-checked; a null service fails only when doAction runs.
     */
    private final FeatureFlagService2 featureFlagService;

    public GetAllFeatureFlagsAction(FeatureFlagService2 featureFlagService)
    {
        this.featureFlagService = featureFlagService;
    }

    public List<FeatureFlag2> doAction()
    {
        return featureFlagService.getAllFeaturesFlags();
    }
}
