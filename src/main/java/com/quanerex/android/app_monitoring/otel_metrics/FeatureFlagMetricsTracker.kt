/*
 * Records feature-flag evaluations as count metrics. trackEvent expects a variant whose string
 * form is "value:provider". It records one feature_flag_tracking count tagged with the flag name,
 * value and provider, plus the last tracked screen's state when a second flag allows it.
 * trackFlagState records nothing.
 */
package com.quanerex.android.app_monitoring.otel_metrics

import com.quanerex.android.app_monitoring.core.services.metrics.MetricsService
import com.quanerex.android.app_monitoring.setup.features.screenHolder.ScreenTracker
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.featureFlagTracking.FeatureFlagTracker

class FeatureFlagMetricsTracker(
    private val metricsService: MetricsService,
    private val metricsFlag: AMFlags = AMFlags.METRICS_FEATURE_FLAGS,
    private val addScreenFlag: AMFlags = AMFlags.ADD_SCREEN_METRICS
): FeatureFlagTracker {
    override fun trackFlagState(name: String, enabled: Boolean) {
        // not supported yet
    }

    private val metricName = "feature_flag_tracking"
    private val nameAttributeKey = "flag.name"
    private val valueAttributeKey = "flag.value"
    private val providerAttributeKey = "flag.provider"
    private val screenAttributeKey = "flag.screen"

    override fun trackEvent(variant: Any, name: String) {
        // Checked on every call, so switching the flag takes effect without recreating the
        // tracker.
        if (!metricsFlag.isEnabled()) return

        val attrs = variant.toString().split(":")
        // For example, "on:remote" splits into value "on" and provider "remote". Variants such as
        // "on" or "a:b:c" split into 1 or 3 parts and are dropped.
        if (attrs.count() != 2) return

        val value = attrs[0]
        val provider = attrs[1]

        val attributes = mutableMapOf<String, Any>(
            nameAttributeKey to name,
            valueAttributeKey to value,
            providerAttributeKey to provider,
        )

        if (addScreenFlag.isEnabled()) {
            // Copies the screen list before reading it and uses the last entry's state. When the
            // list is empty, no screen attribute is added.
            ArrayList(ScreenTracker.screens).ifEmpty { null }?.let {
                attributes[screenAttributeKey] = it.last().state
            }
        }

        // Each accepted event adds exactly 1 to the counter.
        metricsService.recordCount(
            metricName,
            1,
            attributes
        )
    }
}
