/*
 * Starts an app-monitoring span for a fixed operation name, as a child of childOf when one is
 * given, and each create call starts a new span.
 */
package com.quanerex.android.authentication.monitoring.domain.factory

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData

internal class AMSpanFactory(
    private val operationName: String,
    private val childOf: AMSpan?
) {

    constructor(operationName: String) : this(operationName, null)

    fun create(): AMSpan {
        val spanData = SpanData(operationName, childOf)
        return AppMonitoring.tracer.startSpan(spanData)
    }
}
