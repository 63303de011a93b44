/*
 * A process-wide holder for a pluggable flag source. Until one is set, every lookup just returns
 * the caller's default value.
 */
package com.quanerex.android.authentication.provider.featureFlag

object FeatureFlagProvider {

    private var featureFlagSource: FeatureFlagSource? = null

    fun isFeatureFlagEnabled(featureFlag: String, defaultValue: Boolean): Boolean {
        return featureFlagSource?.isFeatureFlagEnabled(featureFlag, defaultValue) ?: defaultValue
    }

    fun setFeatureFlagSource(featureFlagSource: FeatureFlagSource) {
        this.featureFlagSource = featureFlagSource
    }
}
