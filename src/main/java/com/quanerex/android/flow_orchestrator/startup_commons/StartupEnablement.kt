/*
 * Reports whether startup orchestration is on by checking one feature flag, passing true as its
 * default.
 */
package com.quanerex.android.flow_orchestrator.startup_commons

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object StartupEnablement {
    fun isEnabled(origin: String): Boolean {
        // The answer comes only from this flag check.
        return FeatureFlagChecker.isFeatureEnabled(
            flag = "startup_orchestrator_is_enabled",
            defaultValue = true,
        )
    }
}
