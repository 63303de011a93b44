package com.quanerex.android.app_monitoring.otel_metrics

internal inline fun OtelMetricsService.recordHistogram(attributes: Map<String, String>, name: String, value: Double) {
    val otelAttributes = attributesOf(attributes)
    // Histograms are cached per name; a build that loses a concurrent race is discarded.
    val histogram = histograms[name] ?: run {
        val created = meter.value.a(name).build()
        // Another caller may have registered a histogram first; the one in the map wins.
        histograms.putIfAbsent(name, created)
        histograms[name] ?: created
    }
    histogram.d(value, otelAttributes)
}
