/*
 * Counts link monitoring events, recording one occurrence per call with the given attributes, but
 * only while a remote feature flag is on.
 */
package com.quanerex.android.navigation.linkmonitoring.monitoring.tracking

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class LinkMonitoringTracking {

    /**
     * Flag key checked on every trackEvent call; a false default is passed with it.
     */
    private val FF_TRACK_LINK_MONITORING = "is_track_link_monitoring_enabled"

    fun trackEvent(name: String, attributes: Map<String, Any>) {
        if (FeatureFlagChecker.isFeatureEnabled(FF_TRACK_LINK_MONITORING, false)) {
            AppMonitoring.metrics.recordCount(name, 1L, attributes)
        }
    }
}
