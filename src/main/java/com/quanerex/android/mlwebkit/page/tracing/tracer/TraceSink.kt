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
