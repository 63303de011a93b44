package com.quanerex.android.remote.configuration.initializer

import com.quanerex.android.remote.configuration.initializer.configuration.FeatureEnabler
import com.quanerex.android.remote.configuration.initializer.configuration.SafeFeatureEnabler
import com.quanerex.android.remote.configuration.initializer.configuration.Features

/**
 * Each adapter owns its own SafeFeatureEnabler. RemoteConfigurable creates one lazily per instance.
 */
class FeatureConfigAdapter : FeatureEnabler {
    private val store = SafeFeatureEnabler()
    override fun isEnabled(features: Features): Boolean = store.isEnabled(features)
}
