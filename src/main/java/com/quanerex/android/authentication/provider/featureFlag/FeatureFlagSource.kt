/*
 * Contract for saying whether a named flag is on, given a fallback.
 */
package com.quanerex.android.authentication.provider.featureFlag

interface FeatureFlagSource {
    fun isFeatureFlagEnabled(featureFlag: String, defaultValue: Boolean): Boolean
}
