package com.quanerex.android.flox.appmonitoring.performance.factory

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData

/**
 * Makes the description of a span the flox engine opens.
 */
interface SpanDataFactory {
    fun create(name: String, parent: AMSpan?, attributes: Map<String, Any?>): SpanData
}
