/*
 * Exposes a static refresh that delegates entirely to
 * SyncReloadFeatureFlags.refreshIgniteFeatureFlagsWithoutDispatcher.
 */
package com.quanerex.android.safe_guard.core.actions;

import com.quanerex.android.ignite.core.infrastructure.flag.service.HTTPFeatureFlagsReloader;
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite;


public final class FeatureFlagRefresher {

    public static final FeatureFlagRefresher INSTANCE = new FeatureFlagRefresher();
    /**
     * Evaluated once when the class is first initialized, so touching INSTANCE or calling
     * refreshIgniteFeatureFlags also calls Ignite.httpFeatureFlagsReloader().
     */
    public static final HTTPFeatureFlagsReloader httpFeatureFlagsReloader = Ignite.httpFeatureFlagsReloader();
    
    private FeatureFlagRefresher() {}

    public static void refreshIgniteFeatureFlags() {
        SyncReloadFeatureFlags.refreshIgniteFeatureFlagsWithoutDispatcher();
    }
}
