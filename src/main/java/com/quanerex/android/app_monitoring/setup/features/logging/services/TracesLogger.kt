/*
 * Logs each span start as a text line under the TRACES_SERVICE tag and hands back a placeholder
 * span. Callers still get an AMSpan, but no real tracing stands behind it.
 */
package com.quanerex.android.app_monitoring.setup.features.logging.services

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.NoopTracesService
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerServiceBase

internal class TracesLogger : LoggerServiceBase(LoggerService.TRACES_SERVICE), TracesService {
    /**
     * Start a Span
     *
     * @param spanData The data of the Span.
     * @return A no-op Span.
     */
    override fun startSpan(spanData: SpanData): AMSpan {
        val dataLogStr = with(spanData) {
            // The parent span, attributes and start time each go through toLogString, while the
            // name is quoted directly in the text.
            val childOf = toLogString(spanData.parentSpan)
            val tags = toLogString(spanData.attributes)
            val startTime = toLogString(spanData.startTime)

            "startSpan(data: SpanData(operationName: '${spanData.name}', childOf: $childOf, tags: $tags, startTime: $startTime))"
        }

        logCall(dataLogStr)

        // A new NoopAMSpan is created on every call rather than shared.
        return NoopTracesService.NoopAMSpan()
    }
}
