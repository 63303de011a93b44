package com.quanerex.android.remote.configuration.initializer

import com.quanerex.android.remote.configuration.initializer.configuration.FeatureConfigReader
import com.quanerex.android.remote.configuration.initializer.configuration.FeatureStore
import com.quanerex.android.remote.configuration.initializer.configuration.Features

/**
 * Each adapter owns its own FeatureStore. RemoteConfigurable creates one lazily per instance.
 */
class FeatureConfigAdapter : FeatureConfigReader {
    private val store = FeatureStore()
    override fun isEnabled(features: Features): Boolean = store.isEnabled(features)
}
