/*
 * Forwards the authentication library's feature-flag queries to the remote configuration checker.
 * The flag name and the caller's default are passed through unchanged.
 */
package com.quanerex.authentication_configurer

import com.quanerex.android.authentication.provider.featureFlag.FeatureFlagSource
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class RemoteFeatureFlagSource : FeatureFlagSource {
    override fun isFeatureFlagEnabled(featureFlag: String, defaultValue: Boolean): Boolean =
        FeatureFlagChecker.isFeatureEnabled(featureFlag, defaultValue)
}
