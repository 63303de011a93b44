package com.quanerex.android.mlwebkit.page.tracing

import com.quanerex.android.mlwebkit.page.tracing.tracer.TraceSink
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker

/**
 * The traces of one page. The page picks its [tracer] when it is attached (app monitoring spans
 * when event tracing is on, the performance log when error handling is on, else none); the
 * handlers write to whichever tracer is set at the time.
 */
class PageTraceManager(
    val featureFlagChecker: PageFeatureFlagChecker,
) {
    /** Whether the page's events go to app monitoring ("is_webkit_event_tracing_enabled"). */
    var isEventTracingEnabled: Boolean = false

    internal var tracer: TraceSink? = null

    private val pageHandler by lazy { PageTraceHandler(this, PAGE_SPAN) }

    /** The trace of the page's load, from its attach to its first url. */
    fun pageTraceHandler(): PageTraceHandler = pageHandler

    /** The trace of the page's startup actions. */
    val startupActionsTraceHandler: PageTraceHandler by lazy { PageTraceHandler(this, STARTUP_ACTIONS_SPAN) }

    companion object {
        const val PAGE_SPAN = "WebkitLifecycleLoad"
        const val STARTUP_ACTIONS_SPAN = "WebkitStartupActions"
    }
}
