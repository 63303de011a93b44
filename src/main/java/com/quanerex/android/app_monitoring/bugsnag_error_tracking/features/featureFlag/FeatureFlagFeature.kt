package com.quanerex.android.app_monitoring.bugsnag_error_tracking.features.featureFlag

import com.bugsnag.android.Bugsnag
import com.quanerex.android.app_monitoring.setup.infra.features.featureFlagTracking.FeatureFlagTracker

/**
 * Keeps the evaluated feature flags on the Bugsnag client, so error reports show them. A flag
 * that is off is removed; an event is recorded as the flag's variant.
 */
class FeatureFlagFeature : FeatureFlagTracker {
    override fun trackFlagState(name: String, enabled: Boolean) {
        if (enabled) Bugsnag.addFeatureFlag(name) else Bugsnag.clearFeatureFlag(name)
    }

    override fun trackEvent(event: Any, name: String) {
        Bugsnag.addFeatureFlag(name, event.toString())
    }
}
