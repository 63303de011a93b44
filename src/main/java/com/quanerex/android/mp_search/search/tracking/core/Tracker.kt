/*
 * Sends a view or event track through the tracking library, first merging this tracker's shared
 * parameters into the event data, then letting TrackDataApplier fill the builder before sending.
 */
package com.quanerex.android.mp_search.search.tracking.core

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

abstract class Tracker(private val basePath: String, baseStream: String) {

    private val params = mutableMapOf<String, Any>()

    fun track(type: TrackType, data: TrackData) {
        // This changes the caller's map, and on a duplicate key the tracker's own value replaces
        // the one in the data.
        data.eventData.putAll(params)
        when (type) {
            TrackType.VIEW -> send(MeliDataTracker.trackView(null), data)
            TrackType.EVENT -> send(MeliDataTracker.trackEvent(null), data)
        }
    }

    private fun send(builder: TrackBuilder, data: TrackData) {
        TrackDataApplier.applyTo(builder, data)
        builder.send()
    }

    enum class TrackType {
        VIEW,
        EVENT,
    }

}
