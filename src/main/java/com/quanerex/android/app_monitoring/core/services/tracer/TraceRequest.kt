package com.quanerex.android.app_monitoring.core.services.tracer

import java.util.Date

/**
 * What a trace starts with: its name, the trace it belongs to (if any) and the time it starts
 * (now when not given).
 */
data class TraceRequest(
    val name: String,
    val parent: Tracer? = null,
    val startDate: Date? = null,
    val attributes: Map<String, Any?> = emptyMap(),
) {
    internal fun toSpanData(): SpanData =
        SpanData(
            name = name,
            parentSpan = parent?.span,
            attributes = attributes,
            startTime = startDate ?: Date(),
        )
}
