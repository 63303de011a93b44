package com.quanerex.android.mlwebkit.page.tracing

import com.quanerex.android.mlwebkit.page.tracing.tracer.TraceSink
import kotlinx.coroutines.CoroutineScope

/**
 * One trace of a page (its lifecycle load, its startup actions, ...), known by [spanName], written
 * to whatever tracer the page's [PageTraceManager] holds at the time; with no tracer nothing is
 * recorded.
 */
class PageTraceHandler internal constructor(
    private val manager: PageTraceManager,
    val spanName: String,
) {
    /** Where the trace's load work runs, when a trace interceptor hands its own scope over. */
    var coroutineScope: CoroutineScope? = null

    internal val tracer: TraceSink?
        get() = manager.tracer

    /** Marks [event] (one of [TraceEvents]) on the trace, with the time it happened. */
    fun trace(event: String) {
        tracer?.updateTrace(spanName, mapOf(event to System.currentTimeMillis()))
    }

    /** Marks the trace as failed, of [kind], with [message]. */
    fun traceError(kind: String, message: String?) {
        tracer?.failTrace(spanName, kind, message.orEmpty())
    }

    fun addAttributes(attributes: Map<String, Any>) {
        if (attributes.isNotEmpty()) tracer?.updateTrace(spanName, attributes)
    }

    fun addError(kind: String, message: String?) = traceError(kind, message)

    /** Ends the trace. */
    fun finish() {
        tracer?.endTrace(spanName, null)
    }

    /** Same as [finish]. */
    fun finishTracing() = finish()
}
