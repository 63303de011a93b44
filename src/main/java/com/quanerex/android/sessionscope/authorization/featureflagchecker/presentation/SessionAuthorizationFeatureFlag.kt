/*
 * Reports whether session authorization is switched on by remote configuration, through a checker
 * that tests may replace.
 */
package com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation

import androidx.annotation.VisibleForTesting
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class SessionAuthorizationFeatureFlag @VisibleForTesting constructor(
    private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker
) {

    /**
     * Computed in the getter, so each read asks the checker again with false as the fallback
     * argument.
     */
    val isSessionAuthorizationEnabled: Boolean
        get() = featureFlagChecker.isFeatureEnabled(FF_SESSION_AUTHORIZATION_ENABLED, false)

    companion object {
        private const val FF_SESSION_AUTHORIZATION_ENABLED = "session_authorization_enabled"
    }
}
