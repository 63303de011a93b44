package com.quanerex.android.app_monitoring.core.services.tracer

import java.util.Date

/**
 * What a span starts with: its name, the span it belongs to (if any), its attributes and the time
 * it starts.
 */
data class SpanData(
    val name: String,
    val parentSpan: AMSpan? = null,
    val attributes: Map<String, Any?> = emptyMap(),
    val startTime: Date = Date(),
)
