/*
 * Sends tapped-action events to a shared liveness tracker under one fixed path. Each event carries
 * the action type together with the caller's tracking map.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.tracking

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker

internal class EventTracker2 {

    private val shareTracker: LivenessEventTracker = LivenessEventTracker()

    fun trackAction(action: String?, trackInfo: Map<String, Any>) {
        // The caller's map is added after the type entry, so a "type" key in trackInfo replaces
        // the action value.
        shareTracker.trackEvent("/liveness/action", mapOf("type" to action) + trackInfo)
    }
}
