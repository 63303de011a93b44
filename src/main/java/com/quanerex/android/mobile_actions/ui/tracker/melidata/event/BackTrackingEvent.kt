/*
 * Holds an event-type tracking payload whose params map pairs the keys action and client with the
 * constructor values; both are set once per instance.
 */
package com.quanerex.android.mobile_actions.ui.tracker.melidata.event

import com.quanerex.android.mobile_actions.ui.tracker.melidata.TrackingType

internal data class BackTrackingEvent(
    val action: String,
    val client: String
) {

    val trackingType: TrackingType =
        TrackingType.EVENT

    val params: Map<String, String> =
        mapOf(
            "action" to action,
            "client" to client
        )

    private companion object
}
