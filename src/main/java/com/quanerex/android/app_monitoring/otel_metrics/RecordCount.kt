package com.quanerex.android.app_monitoring.otel_metrics

internal inline fun OtelMetricsService.recordCount(attributes: Map<String, String>, name: String, value: Long) {
    val otelAttributes = attributesOf(attributes)
    // The counter is built only when the name is absent; later calls reuse it.
    val counter = counters[name] ?: run {
        val created = meter.value.c(name).build()
        // Another caller may have registered a counter first; the one in the map wins.
        counters.putIfAbsent(name, created)
        counters[name] ?: created
    }
    counter.a(otelAttributes, value)
}
