/*
 * Reports feature flag evaluations to the global RUM monitor, but only while the RUM feature flag
 * tracking flag is on. The flag is checked on every call, so turning it off stops reporting at
 * once.
 */
package com.quanerex.android.app_monitoring.datadog_rum

import com.datadog.android.rum.GlobalRumMonitor
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.featureFlagTracking.FeatureFlagTracker

internal class DatadogFeatureFlagTracking(
    private val rumTrackerFlag: AMFlags = AMFlags.RUM_FEATURE_FLAG_TRACKING
) : FeatureFlagTracker {
    override fun trackFlagState(name: String, state: Boolean) {
        if (rumTrackerFlag.isEnabled()) {
            GlobalRumMonitor.get().addFeatureFlagEvaluation(name, state)
        }
    }

    override fun trackEvent(variant: Any, name: String) {
        if (rumTrackerFlag.isEnabled()) {
            // The arguments are passed in reverse order: the name first, then the variant as the
            // evaluated value.
            GlobalRumMonitor.get().addFeatureFlagEvaluation(name, variant)
        }
    }
}
