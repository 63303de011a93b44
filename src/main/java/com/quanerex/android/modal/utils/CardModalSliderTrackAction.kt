/*
 * Invoking this function object sends one tracking event on the same modal path as the default
 * action.
 */
package com.quanerex.android.modal.utils

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

internal class CardModalSliderTrackAction(
    private val eventData: Map<String, Any?>?
) : () -> Unit {
    override fun invoke() {
        // Nothing is sent when the map is null; an empty map sends the event with no data
        // attached.
        eventData?.let { map ->
            val track: TrackBuilder = MeliDataTracker.trackEvent("/merchengine/modal".lowercase())
            if (map.isNotEmpty()) {
                track.withData(map)
            }
            track.send()
        }
    }
}
