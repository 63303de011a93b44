/*
 * Fetches a device score in a coroutine and, on the main thread, records on the presenter whether
 * a result arrived and whether the app should be blocked, while filling the tracker with elapsed
 * time, status, block flag and fraud id. Subclasses supply the fetch. Every outcome except a
 * success with a non-empty fraud id ends blocked.
 */
package com.quanerex.android.security.security_ui.presentation.applock

import com.quanerex.android.security.security_preferences.domain.model.DeviceScoreFailure
import com.quanerex.android.security.security_preferences.domain.model.DeviceScoreResult
import com.quanerex.android.security.security_preferences.domain.model.DeviceScoreSuccess
import com.quanerex.android.security.security_ui.track.ScoringTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AppLockPresenterBase {

    /**
     * Becomes true once a result of any kind has been handled and stays false until then.
     */
    protected var deviceScoreReceived: Boolean = false
    protected var isScoreBlocked: Boolean = false

    protected val scoringTracker: ScoringTracker = ScoringTracker()

    /**
     * Returns at once, because the fetch runs in the launched coroutine and the fields change
     * later on Main. As a member extension it can only be called inside this class hierarchy, with
     * a scope as receiver.
     */
    fun CoroutineScope.getDeviceSessionScoring() {
        this.launch {
            val deviceScore = fetchDeviceScore()

            withContext(Dispatchers.Main) {
                deviceScoreReceived = true

                // The tracker holds the start time until the score arrives
                scoringTracker.let {
                    // For example, a stored 1000 with a current time of 1250 leaves 250 ms.
                    it.durationMillis = System.currentTimeMillis() - it.durationMillis
                }

                when (deviceScore) {
                    is DeviceScoreSuccess -> deviceScore.score.run {
                        // An empty fraud id counts as blocked and returns before the id is copied,
                        // so the tracker's fraudId stays as it was.
                        if (this.fraudId.isEmpty()) {
                            isScoreBlocked = true
                            scoringTracker.status = "ok_without_id"
                            scoringTracker.isBlocked = true
                            return@withContext
                        } else {
                            // Inside run the receiver is the score, so this copies the score's own
                            // isBlocked flag.
                            isScoreBlocked = isBlocked
                            scoringTracker.isBlocked = isBlocked
                            scoringTracker.status = "ok"
                        }
                        scoringTracker.fraudId = this.fraudId
                    }
                    is DeviceScoreFailure -> {
                        scoringTracker.status = "error  ${deviceScore.error.description} : ${deviceScore.code}"
                        isScoreBlocked = true
                        scoringTracker.isBlocked = true
                    }
                    else -> {
                        // Any other result type is handled as blocked and gets a plain status.
                        scoringTracker.status = "error"
                        scoringTracker.isBlocked = true
                        isScoreBlocked = true
                    }
                }
            }
        }
    }

    /**
     * Runs on the launching scope's context, and only its result is read on Main.
     */
    protected abstract suspend fun fetchDeviceScore(): DeviceScoreResult
}
