/*
 * A tracer that also exposes the span recorders it has queued.
 */
package com.quanerex.android.app_monitoring.core.services.tracer

import java.util.concurrent.ConcurrentLinkedQueue

interface TracesServiceCached : TracesService {
    val spans: ConcurrentLinkedQueue<SpanRecorder>
}
