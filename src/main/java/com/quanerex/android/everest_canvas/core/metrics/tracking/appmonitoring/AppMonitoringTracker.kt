/*
 * Turns load times and errors into log lines under one tag. Each line names the module, component
 * and resource type, plus the caller's project and context when a CanvasContext is present; errors
 * also log their stack trace.
 */
package com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring

import android.util.Log
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.featureflags.FeatureFlagChecker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * Records how image and animation loads go (their time, their errors) when the canvas tracking
 * flag is on.
 */
class AppMonitoringTracker(private val featureFlagChecker: FeatureFlagChecker) {

    /**
     * Asked of the flag checker on every call, with false as the default, so a change to the flag
     * takes effect on the next tracked event.
     */
    private val enabled: Boolean
        get() = featureFlagChecker.isFeatureEnabled(FF_TRACKING, false)

    fun trackLoadTime(source: String, timeMillis: Double, metrics: CanvasMetrics) {
        if (enabled) Log.i(TAG, "load ${describe(metrics)} source=$source time_ms=$timeMillis")
    }

    fun trackError(error: Throwable, metrics: CanvasMetrics) {
        if (enabled) Log.w(TAG, "error ${describe(metrics)}: ${error.message}", error)
    }

    private fun describe(metrics: CanvasMetrics): String =
        "module=${metrics.module.value} component=${metrics.component.value} resource=${metrics.resourceType.value}" +
            (metrics.canvasContext?.let { " project=${it.project} context=${it.context}" } ?: "")

    private companion object {
        const val TAG = "CanvasMonitoring"
        const val FF_TRACKING = "canvas_app_monitoring_tracking_enabled"
    }
}
