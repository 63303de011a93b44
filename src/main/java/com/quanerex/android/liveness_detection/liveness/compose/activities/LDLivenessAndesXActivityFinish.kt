/*
 * Waits the given time, records a back action with the initialization tracker, then closes the
 * activity.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import kotlinx.coroutines.delay

/**
 * Handles finishing the activity after a delay.
 */
internal suspend fun LDLivenessAndesXActivity.finishAfterDelay(delayMs: Long) {
    delay(delayMs)
    (presenter.getTracker() as InitializationTracker)
        .trackAction("back", false)
    finish()
}
