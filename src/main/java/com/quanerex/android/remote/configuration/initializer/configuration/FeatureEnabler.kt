package com.quanerex.android.remote.configuration.initializer.configuration

/**
 * Tells whether a switch of the initializer is on.
 */
fun interface FeatureEnabler {
    fun isEnabled(features: Features): Boolean
}
