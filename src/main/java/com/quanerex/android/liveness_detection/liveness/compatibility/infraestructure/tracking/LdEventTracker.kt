/*
 * Records user actions with LivenessEventTracker under the fixed path "/liveness/action".
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker

class LdEventTracker {

    private val tracker: LivenessEventTracker = LivenessEventTracker()

    fun trackEvent(
        eventType: String?,
        trackInfo: Map<String, Any?>
    ) {
        // Entries from trackInfo come second, so a "type" key inside trackInfo overrides
        // eventType. A null eventType is still sent as a null value.
        val map = mapOf("type" to eventType) + trackInfo
        tracker.trackEvent(
            "/liveness/action",
            map
        )
    }

    companion object
}
