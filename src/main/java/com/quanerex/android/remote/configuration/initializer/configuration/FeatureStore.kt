package com.quanerex.android.remote.configuration.initializer.configuration

/**
 * The store of the initializer's switches that a FeatureConfigAdapter reads: [SafeFeatureEnabler],
 * which takes each switch from Ignite's flags, with the switch's default when the flag is unknown.
 */
typealias FeatureStore = SafeFeatureEnabler
