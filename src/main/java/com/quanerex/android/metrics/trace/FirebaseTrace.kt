package com.quanerex.android.metrics.trace

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.quanerex.android.metrics.EventAttributes
import com.quanerex.android.metrics.MetricEvent

/**
 * This is the Firebase implementation for the [MetricEvent] interface.
 *
 * @property internalTrace By default a lazy internal Firebase Trace Object to start and end.
 * @property traceName String argument to identify the trace/event.
 * @property attributes A [FirebaseTraceAttributes] object that is created upon initialization.
 */
internal class FirebaseTrace(performance: FirebasePerformance, private val traceName: String) : MetricEvent {

    /**
     * Created on first access, so no Trace object exists until start or stop is called.
     */
    private val internalTrace: Trace by lazy {
        Trace.create(traceName)
    }

    /**
     * Initializers run in declaration order, so attributes is already set when the init block
     * hands this to FirebaseTraceMetrics.
     */
    override val attributes: EventAttributes = FirebaseTraceAttributes(this)

    init {
        // Instantiated only for the work its constructor does with this trace
        FirebaseTraceMetrics(this)
    }

    override fun start() {
        internalTrace.start()
    }

    override fun stop() {
        internalTrace.stop()
    }
}
