/*
 * Turns a track model into a tracking event and sends it only when the model is valid.
 */
package com.quanerex.android.da_ops_management.core.common.presentation.track

import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class TrackSender(private val tracker: TrackUtils) {

    fun sendTrack(model: TrackApiModel?) {
        val type = model?.type ?: return
        // The type must match a TrackType name, ignoring case; a null or unknown type sends
        // nothing.
        val trackType = TrackType.values().find { it.name.equals(type, ignoreCase = true) } ?: return
        val track = TrackBuilder(trackType, model.path)
        if (model.isTrackValid()) {
            // Null event data is sent as empty.
            track.withData(model.eventData.orEmpty())
            track.send()
        }
    }
}
