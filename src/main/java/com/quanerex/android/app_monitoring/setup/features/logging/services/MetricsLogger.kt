/*
 * Describes each gauge or count call as a text line, sent through logCall under the
 * METRICS_SERVICE tag, instead of recording the metric anywhere.
 */
package com.quanerex.android.app_monitoring.setup.features.logging.services

import com.quanerex.android.app_monitoring.core.services.metrics.MetricsService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerServiceBase

internal class MetricsLogger : LoggerServiceBase(LoggerService.METRICS_SERVICE),
    MetricsService {
    override fun recordGauge(attributes: Map<String, Any?>?, name: String, value: Double) {
        // The attributes may be null here, and both methods leave how that prints to toLogString.
        val attributesLogStr = toLogString(attributes)
        logCall("recordHistogram(name: $name, value: $value, attributes: $attributesLogStr)")
    }

    override fun recordCount(name: String, value: Long, attributes: Map<String, Any?>?) {
        val attributesLogStr = toLogString(attributes)
        logCall("recordCount(name: $name, value: $value, attributes: $attributesLogStr)")
    }
}
