/*
 * Holds a ScopedSessionProvider and a FeatureFlagRegistry, each a fresh instance by default; the
 * class declares no behaviour of its own.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.featureflag.FeatureFlagRegistry
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionProvider

class SessionScopeResetHandler(
    private val scopedSessionProvider: ScopedSessionProvider = ScopedSessionProvider(),
    private val resetOnHomeFeatureFlag: FeatureFlagRegistry = FeatureFlagRegistry()
)
