package com.quanerex.android.modal.utils

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

/**
 * Sends the modal's user events (dismiss, swipe) under the modal's track path, one level down.
 */
internal object CardModalTracking {
    fun trackEvent(action: String, eventData: Map<String, Any?>?) {
        // A null map sends nothing, while an empty map sends the event without data.
        eventData?.let { map ->
            val track: TrackBuilder = MeliDataTracker.trackEvent("/merchengine/modal/$action".lowercase())
            if (map.isNotEmpty()) {
                track.withData(map)
            }
            track.send()
        }
    }
}
