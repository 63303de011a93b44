package com.quanerex.android.regulations.ifpe.tracking

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Sends tracking events.
 */
internal class TrackingSender {

    /**
     * Sends a tracking event with the specified path and attributes.
     * @param path The path of the tracking event.
     * @param attributes The attributes of the tracking event, optional.
     */
    fun send(
        path: String,
        attributes: Map<String, Any?> = emptyMap()
    ) {
        // Sent as a view, not an event. With no attributes, an empty map is attached.
        MeliDataTracker.trackView(path).withData(attributes).send()
    }
}
