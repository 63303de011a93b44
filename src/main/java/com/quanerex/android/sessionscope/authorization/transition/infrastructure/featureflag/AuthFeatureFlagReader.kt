/*
 * Answers one remote-flag question for ScopeTransitionActivity: whether its onDestroy should
 * switch SessionsAuthorizationBehaviour back on. It asks the injected checker for a single flag
 * name, passing false alongside it, and keeps no state between calls.
 */
package com.quanerex.android.sessionscope.authorization.transition.infrastructure.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Reads remote feature flags.
 */
internal class AuthFeatureFlagReader(
    private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker
) {

    fun isReEnableBehaviourOnTransitionDestroyEnabled(): Boolean =
        featureFlagChecker.isFeatureEnabled(KEEPNITE_FLAG_NAME, false)

    companion object {
        private const val KEEPNITE_FLAG_NAME = "session_authorization_reenable_on_destroy_enabled"
    }
}
