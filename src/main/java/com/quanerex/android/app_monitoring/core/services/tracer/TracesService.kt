/*
 * The minimal tracing contract: start a span from its data and get back its handle.
 */
package com.quanerex.android.app_monitoring.core.services.tracer

import com.quanerex.android.app_monitoring.core.services.MonitoringService

interface TracesService : MonitoringService {
    fun startSpan(spanData: SpanData): AMSpan
}
