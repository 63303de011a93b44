package com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags

/**
 * Tells whether a feature of the canvas is turned on.
 */
interface FeatureFlagChecker {
    fun isFeatureEnabled(flag: String, defaultValue: Boolean): Boolean
}
