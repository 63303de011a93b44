/*
 * Sends liveness events by path: callers pick an EventPath constant and a data map, and track
 * hands the constant's path string with the map to the LivenessEventTracker this instance owns.
 */
package com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.provider

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker

class LDSelfieEventTracker {
    /**
     * Each LDSelfieEventTracker creates its own LivenessEventTracker when constructed.
     */
    val tracker = LivenessEventTracker()

    enum class EventPath(val path: String) {
        WONDER_LIVENESS_INIT("/liveness/wonder/initialization"),
        WONDER_LIVENESS_CANCEL("/liveness/wonder/cancel"),
        WONDER_LIVENESS_FAILURE("/liveness/wonder/failure"),
        WONDER_LIVENESS_SUCCESS("/liveness/wonder/success"),
        WONDER_LIVENESS_RESULT("/liveness/selfie/result"),
        WONDER_PERMISSION_CAMERA_SUCCESS("/liveness/permissions/accepted"),
        WONDER_PERMISSION_CAMERA_DENIED("/liveness/permissions/denied"),
        WONDER_GENERIC_ERROR("/liveness/generic_error"),
        WONDER_USER_HAS_GOOGLE_SERVICE("/liveness/wonder/google_service"),
        WONDER_REDIRECT("/liveness/redirect")
    }

    /**
     * Null values in trackInfo are passed through unchanged.
     */
    fun track(eventPath: EventPath, trackInfo: Map<String, Any?>) {
        tracker.trackEvent(eventPath.path, trackInfo)
    }
}
