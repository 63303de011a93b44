/*
 * Resolves a flag through FeatureFlagProvider using its key and default value.
 */
package com.quanerex.android.authentication.domain.features

import com.quanerex.android.authentication.provider.featureFlag.FeatureFlagProvider

fun FeatureFlag.isEnabled(): Boolean {
    return FeatureFlagProvider.isFeatureFlagEnabled(key, default)
}
