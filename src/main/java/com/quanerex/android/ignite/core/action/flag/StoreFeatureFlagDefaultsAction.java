/*
 * Registers a list of default flags as one action; the service passes it to the repository's
 * putAllAbsent.
 */
package com.quanerex.android.ignite.core.action.flag;

import com.quanerex.android.ignite.core.domain.flag.FeatureFlag2;
import com.quanerex.android.ignite.core.domain.flag.FeatureFlagService2;

import java.util.List;

public final class StoreFeatureFlagDefaultsAction {

    private final FeatureFlagService2 featureFlagService;

    public StoreFeatureFlagDefaultsAction(FeatureFlagService2 featureFlagService)
    {
        this.featureFlagService = featureFlagService;
    }

    /**
     * Returns nothing, so callers get no signal of which flags were stored.
     */
    public void doAction(List<FeatureFlag2> flagList)
    {
        featureFlagService.storeDefaults(flagList);
    }
}
