/*
 * Holds a LivenessEventTracker and the view path constants; no method here sends a view track.
 */
package com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.provider

import com.quanerex.android.liveness_detection.liveness.share.presentation.LivenessEventTracker

class LDSelfieViewTracker {
    val tracker = LivenessEventTracker()

    enum class ViewPath(val path: String) {
        ONBOARDING_VIEW("/liveness/onboarding")
    }
}
