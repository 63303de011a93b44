/*
 * Holds a liveness marker and a frustration tracker as public constructor properties, with a
 * private companion set holding the single key "redirect".
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex

import com.quanerex.android.liveness_detection.liveness.domain.LivenessMarker
import com.quanerex.android.liveness_detection.liveness.domain.LivenessMarkerImpl
import com.quanerex.android.liveness_detection.liveness.infrastructure.tracking.FrustrationTracker

/**
 * Omitted arguments get a new LivenessMarkerImpl and FrustrationTracker for each instance.
 */
internal class FrustrationIndex(
    val timeProvider: LivenessMarker = LivenessMarkerImpl(),
    val frustrationPageTracker: FrustrationTracker = FrustrationTracker()
) {
    companion object {
        private val redirectKeys = setOf("redirect")
    }
}
