package com.quanerex.android.mlwebkit.page.tracing

import com.quanerex.android.mlwebkit.page.tracing.tracer.TraceSink

/**
 * The trace of a page's bridge JS connection: from the moment the page waits for its web app to
 * connect until the connection info arrives or the wait times out. It writes to whatever tracer
 * the page's [PageTraceManager] holds at the time; with no tracer nothing is recorded.
 */
class BridgeJSConnectionTraceHandler(
    private val manager: PageTraceManager,
) {
    internal val traceSink: TraceSink?
        get() = manager.tracer
}
