/*
 * Passes flag lookups, listing and default storage straight to a FeatureFlagRepository2, adding
 * one rule: a missing flag yields the caller's default.
 */
package com.quanerex.android.ignite.core.domain.flag;

import java.util.List;

public class FeatureFlagService2 {

 private final FeatureFlagRepository2 featureFlags;

    public FeatureFlagService2(FeatureFlagRepository2 featureFlags){
        this.featureFlags = featureFlags;
    }

    public FeatureFlag2 findFlagByName(final String flagName){
        return featureFlags.findByName(flagName);
    }

    public List<FeatureFlag2> getAllFeaturesFlags(){
        return featureFlags.getAll();
    }

    public boolean isFeatureEnabledFor(final String flagName, final boolean defaultValue){
        final FeatureFlag2 flag = featureFlags.findByName(flagName);
        // Example: an absent name with default true returns true; a stored disabled flag returns
        // false whatever the default.
        final boolean result = flag != null ? flag.getIsEnabled() : defaultValue;

        return result;
    }

    public void storeDefaults(final List<FeatureFlag2> flagList){
        featureFlags.putAllAbsent(flagList);
    }
}
