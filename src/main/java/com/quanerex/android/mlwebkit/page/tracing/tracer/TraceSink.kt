package com.quanerex.android.mlwebkit.page.tracing.tracer

/**
 * Where a page's traces go (the app monitoring spans, the performance log, ...). A trace is
 * known by its id from its start to its end.
 */
internal interface TraceSink {
    fun startTrace(traceId: String, description: String?, extraInfo: Map<String, Any>?)

    fun updateTrace(traceId: String, traceInfo: Map<String, Any>)

    fun failTrace(traceId: String, errorKind: String, errorMessage: String)

    fun endTrace(traceId: String, endInfo: Map<String, Any>?)

    /** Ends every trace still open, as when the page goes away. */
    fun stopAllTraces()
}

/**
 * Opens the trace [traceId] (when it is not open yet) and marks [event] on it with the time it
 * happened.
 */
internal fun TraceSink.startEvent(traceId: String, event: String, extraInfo: Map<String, Any>?) {
    startTrace(traceId, null, extraInfo)
    updateTrace(traceId, mapOf(event to System.currentTimeMillis()))
}

/** Marks [event] on the trace [traceId] with [value]. */
internal fun TraceSink.reportEvent(traceId: String, event: String, value: Any) {
    updateTrace(traceId, mapOf(event to value))
}

/**
 * Ends the connection trace [traceId] with the connection info the web app sent, or with none when
 * it never sent any (the wait timed out).
 */
internal fun TraceSink.setConnectionInfo(traceId: String, connectionInfo: Map<String, String>?) {
    endTrace(traceId, connectionInfo)
}
