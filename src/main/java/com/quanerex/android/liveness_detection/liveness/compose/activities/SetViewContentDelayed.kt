/*
 * Waits the given number of milliseconds, then plays the landing's initial voice guidance sound if
 * it has one.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding
import kotlinx.coroutines.delay

public suspend fun LDLivenessAndesXActivity.setViewContentDelayed(delay: Long, andesXLanding: LDAndesXLanding) {
    // A delay of zero or less skips the wait.
    if (delay > 0) {
        delay(delay)
    }
    
    andesXLanding.initialVoiceGuidanceSound?.let { initialVoiceGuidanceSound ->
        playSound(initialVoiceGuidanceSound)
    }
}
