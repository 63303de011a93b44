package com.quanerex.android.app_monitoring.otel_metrics

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.metrics.MetricsService

/**
 * Routes the app's metrics to a metrics service: [register] adds a sink to [metricsRouter] that
 * passes every count and gauge on to the service.
 */
internal class MetricsRouterAdapter(private val metricsRouter: AppMonitoring.Metrics) {

    fun register(service: MetricsService): AppMonitoring.MetricsSink {
        val sink = object : AppMonitoring.MetricsSink {
            override fun recordCount(name: String, count: Long, tags: Map<String, Any?>) {
                service.recordCount(name, count, tags)
            }

            override fun recordGauge(name: String, value: Double, tags: Map<String, Any?>) {
                service.recordGauge(tags, name, value)
            }
        }
        metricsRouter.register(sink)
        return sink
    }
}
