package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep
import com.mercadopago.android.px.addons.model.internal.Experiment
import com.mercadopago.android.px.addons.tracking.Tracker
import com.mercadopago.android.px.addons.tracking.TrackerWrapper

/**
 * One track of PX: a view, an event or an app track at [path], with its data. It goes to
 * [tracker] and to every tracker in [trackers]; each [TrackerWrapper] sends only the tracks that
 * [shouldTrack] accepts for its tracker.
 */
@Keep
class Track private constructor(
    val tracker: Tracker,
    val trackers: List<Tracker>,
    val applicationContext: String,
    val type: Type,
    val path: String,
    val data: Map<String, Any?>?,
    val experiments: List<Experiment>
) {

    @Keep
    enum class Type {
        VIEW, EVENT, APP
    }

    fun shouldTrack(tracker: Tracker): Boolean = this.tracker == tracker || trackers.contains(tracker)

    /**
     * Hands this track to each wrapper; a wrapper whose tracker does not apply drops it.
     */
    fun send(wrappers: List<TrackerWrapper>) {
        wrappers.forEach { it.internalSend(this) }
    }

    @Keep
    class Builder(
        private val tracker: Tracker,
        private val applicationContext: String,
        private val type: Type,
        private val path: String
    ) {
        private val trackers = mutableListOf<Tracker>()
        private val data = mutableMapOf<String, Any?>()
        private val experiments = mutableListOf<Experiment>()

        fun addTrackers(trackers: List<Tracker>) = apply { this.trackers.addAll(trackers) }

        fun addData(data: Map<String, Any?>?) = apply { data?.let { this.data.putAll(it) } }

        fun addExperiments(experiments: List<Experiment>?) = apply { experiments?.let { this.experiments.addAll(it) } }

        fun build() = Track(tracker, trackers.toList(), applicationContext, type, path, data.toMap(), experiments.toList())
    }
}
