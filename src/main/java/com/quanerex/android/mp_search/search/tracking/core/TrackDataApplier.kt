/*
 * Copies a TrackData onto a melidata TrackBuilder, and always sets the event data.
 */
package com.quanerex.android.mp_search.search.tracking.core

import com.quanerex.android.melidata.TrackBuilder

object TrackDataApplier {

    fun applyTo(builder: TrackBuilder, data: TrackData) {
        builder.withData(data.eventData)
        data.path?.let { builder.setPath(it) }
        data.stream?.let { builder.forStream(it) }
        data.serverId?.let { builder.withServerID(it) }
        // Each experiment value is sent as its toString text. For example, the number 3 becomes
        // "3".
        data.experiments?.forEach { builder.addExperiment(it.key, it.value.toString()) }
    }
}
