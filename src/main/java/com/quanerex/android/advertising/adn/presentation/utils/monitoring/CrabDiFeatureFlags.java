/*
 * Exposes one remote feature flag as a constant. Being static final, it is read once when the
 * class initializes, and later changes to the flag do not update it.
 */
package com.quanerex.android.advertising.adn.presentation.utils.monitoring;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

/**
 * Feature flag for Crab DI.
 */
public final class CrabDiFeatureFlags {

    private CrabDiFeatureFlags() {
    }

    public static final CrabDiFeatureFlags INSTANCE = new CrabDiFeatureFlags();

    public static final boolean crabDiEnabled = FeatureFlagChecker.isFeatureEnabled("adn_crab_di_enabled", true);
}
