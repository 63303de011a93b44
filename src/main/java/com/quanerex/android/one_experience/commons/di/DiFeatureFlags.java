/*
 * Wraps one remote feature-flag lookup that ErrorTrackerProvider uses to pick its error tracker
 * source.
 */
package com.quanerex.android.one_experience.commons.di;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class DiFeatureFlags {

    public static final DiFeatureFlags INSTANCE = new DiFeatureFlags();

    private DiFeatureFlags() { }

    /**
     * Nothing is stored here, so each call repeats the lookup.
     */
    public static boolean isCrabDiEnabled() {
        return FeatureFlagChecker.isFeatureEnabled("ox_crab_di_enabled", false);
    }
}
