/*
 * Answers feature checks by passing each feature's key and default value to an Ignite action.
 */
package com.quanerex.android.remote.configuration.initializer.configuration

import com.quanerex.android.ignite.core.infrastructure.instance.Ignite

class SafeFeatureEnabler : FeatureEnabler {

    /**
     * Resolved on the first isEnabled call, then reused.
     */
    private val igniteFlagAction by lazy {
        Ignite.resolveIsFeatureEnabled()
    }

    override fun isEnabled(features: Features): Boolean {
        return igniteFlagAction.doAction(features.key, features.default)
    }
}
