/*
 * Holds a FeatureFlagChecker, the shared object by default, and the key of the session
 * authorization app-monitoring flag.
 */
package com.quanerex.android.sessionscope.authorization.tracking.infrastructure.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class FeatureFlagAppMonitoring(
    private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
) {
    companion object {
        const val FF_ENABLED_KEY = "session_authorization_app_monitoring_enabled"
    }

}
