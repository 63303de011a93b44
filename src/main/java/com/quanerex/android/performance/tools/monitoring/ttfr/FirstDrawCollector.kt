/*
 * Collects each first-draw signal and, when the trace sink holds render timing for the given
 * context, derives the elapsed time from that timing and hands a trace built from it to the sink's
 * tracer.
 */
package com.quanerex.android.performance.tools.monitoring.ttfr

import com.google.android.gms.internal.mlkit_vision_face.r0
import com.google.android.gms.internal.mlkit_vision_face.t0
import kotlinx.coroutines.flow.FlowCollector

class FirstDrawCollector(
    private val callbacks: TtfrLifecycleCallbacks,
    private val context: Any,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val sink = callbacks.traceSink
        // A null timing for this context skips the whole emission.
        sink.renderTimings.timingFor(context)?.let { timing ->
            val elapsedMillis = timing.endTime - timing.startTime

            t0.d(sink.tag, "Render Time (TTFR): ${timing.view.name} -> $elapsedMillis ms")

            val trace = r0.g(timing, "TTFR", emptyMap())
            sink.tracer.report(trace)
        }
    }
}
