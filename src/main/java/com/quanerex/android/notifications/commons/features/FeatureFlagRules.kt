/*
 * Reports a feature as enabled only when two fixed auth flags and the given flag are all on, each
 * defaulting to off when unset.
 */
package com.quanerex.android.notifications.commons.features

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class FeatureFlagRules : NotificationFeature {

    override fun isFeatureEnabled(featureSpecificFlag: String): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("auth_load_session_async", false)
                && FeatureFlagChecker.isFeatureEnabled("auth_run_new_configurator", false)
                && FeatureFlagChecker.isFeatureEnabled(featureSpecificFlag, false)
    }
}
