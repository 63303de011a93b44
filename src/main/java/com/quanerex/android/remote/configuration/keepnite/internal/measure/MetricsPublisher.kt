package com.quanerex.android.remote.configuration.keepnite.internal.measure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Publishes measure events (flag checks, for instance) to whoever collects [events].
 */
interface MetricsPublisher {

    /** The published events, as they come. */
    val events: MutableSharedFlow<MeasureEvent>

    /** Publishes [metrics] from [coroutineScope], or from the publisher's own scope when null. */
    fun publish(metrics: MeasureEvent, coroutineScope: CoroutineScope? = null)

    companion object {
        /** The app's publisher. */
        fun get(): MetricsPublisher = CoroutineMetricsSender
    }
}
