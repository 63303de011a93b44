package com.quanerex.android.remedychallenge.di.providers

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Provider for feature flags related to DI system.
 */
internal object FeatureFlagProvider {

    /**
     * Flag key read on every access of crabDiEnabled, so a change in remote config switches the
     * resolver the factory builds.
     */
    private const val FEATURE_FLAG_CRAB_DI = "remedy_challenge_crab_di_enabled"

    /**
     * Check if CrabDI is enabled via feature flag.
     * Default is false (use legacy DI as fallback).
     */
    val crabDiEnabled: Boolean
        get() = FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_CRAB_DI, false)
}
