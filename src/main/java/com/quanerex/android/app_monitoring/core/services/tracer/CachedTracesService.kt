/*
 * Starts spans before a real tracer exists: each span is a SpanRecorder that is queued for later
 * replay and returned so callers record into it.
 */
package com.quanerex.android.app_monitoring.core.services.tracer

import java.util.concurrent.ConcurrentLinkedQueue

class CachedTracesService : TracesServiceCached {

    override val spans: ConcurrentLinkedQueue<SpanRecorder>
            by lazy { ConcurrentLinkedQueue() }

    override fun startSpan(spanData: SpanData): AMSpan {
        return SpanRecorder(spanData).also {
            spans.add(it)
        }
    }
}
