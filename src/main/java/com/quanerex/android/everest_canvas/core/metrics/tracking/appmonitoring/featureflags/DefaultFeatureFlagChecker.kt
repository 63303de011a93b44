package com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags

/**
 * Reads canvas feature flags from the app's remote feature flags; a flag that can't be read
 * takes its default.
 */
class DefaultFeatureFlagChecker : FeatureFlagChecker {
    override fun isFeatureEnabled(flag: String, defaultValue: Boolean): Boolean =
        try {
            com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker.isFeatureEnabled(flag, defaultValue)
        } catch (error: RuntimeException) {
            defaultValue
        } catch (error: LinkageError) {
            defaultValue
        }
}
