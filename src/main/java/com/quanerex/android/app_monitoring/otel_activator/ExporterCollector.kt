package com.quanerex.android.app_monitoring.otel_activator

/**
 * The external OpenTelemetry collector a signal is exported to.
 */
enum class ExporterCollector {
    NEWRELIC,
    DATADOG,
}
