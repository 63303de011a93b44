package com.quanerex.android.ignite.core.domain.flag;

import java.util.List;

/**
 * Names act as unique keys. Of the three bulk writes, only putAllAbsent is used by
 * FeatureFlagService2.
 */
public interface FeatureFlagRepository2 {

    /**
     * Finds a feature flag by using its name as a unique identifier.
     * @param name String that contains the name of the feature flag.
     * @return A feature flag. Or null if the flag could not be found.
     */
    FeatureFlag2 findByName(final String name );

    void putAll(List<FeatureFlag2> items);

    void putAllAbsent(List<FeatureFlag2> items);

    void putAllSync(List<FeatureFlag2> items);

    List<FeatureFlag2> getAll();
}
