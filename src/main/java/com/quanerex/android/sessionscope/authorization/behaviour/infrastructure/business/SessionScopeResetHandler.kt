package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.featureflag.FeatureFlagRegistry
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionProvider

/**
 * Both collaborators default to new instances, so callers can construct it without arguments.
 */
internal class SessionScopeResetHandler(
    private val scopedSessionProvider: ScopedSessionProvider = ScopedSessionProvider(),
    private val resetOnHomeFeatureFlag: FeatureFlagRegistry = FeatureFlagRegistry()
) {

    /**
     * Drops the active scope's service token, so the next screen is resolved without a scope.
     */
    fun resetServiceToken() {
        scopedSessionProvider.setServiceToken(null)
    }
}
