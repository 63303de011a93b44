/*
 * Exposes flag lookup by name as one action, delegating straight to FeatureFlagService2.
 */
package com.quanerex.android.ignite.core.action.flag;

import com.quanerex.android.ignite.core.domain.flag.FeatureFlag2;
import com.quanerex.android.ignite.core.domain.flag.FeatureFlagService2;

public final class FindFeatureFlagAction {

    private final FeatureFlagService2 featureFlagService;

    public FindFeatureFlagAction(FeatureFlagService2 featureFlagService)
    {
        this.featureFlagService = featureFlagService;
    }

    /**
     * Null comes back when the repository has no flag of that name.
     */
    public FeatureFlag2 doAction(String name)
    {
        return featureFlagService.findFlagByName(name);
    }
}
