/*
 * Turns each BlockerResult from the redirect service into tracking events, sent through the shared
 * UserBlockerTracker with the screen name the tracker holds. Loading sends one load event. Success
 * sends either a block event with the deeplink or a skip event, and in both cases a continue event
 * follows with the time since startTimeMillis. Failure sends a skip event that describes the error
 * and carries its sanitized message.
 */
package com.quanerex.android.user_blocker.observers

import androidx.lifecycle.Observer
import com.quanerex.android.user_blocker.data.BlockerResult
import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.TextSanitizer

/**
 * Funciona como observador del resultado del servicio de redirección.
 * Envia los eventos de tracking correspondientes a cada estado del servicio.
 */
class RedirectResourceObserver(private val startTimeMillis: Long) : Observer<BlockerResult> {

    private val tracker: UserBlockerTracker = UserBlockerTracker.INSTANCE

    override fun onChanged(resource: BlockerResult) {
        when (resource) {
            is BlockerResult.Success -> manageSuccess(resource)
            is BlockerResult.Failure -> manageFailure(resource)
            is BlockerResult.Loading -> manageProgress()
        }
    }

    private fun manageProgress() {
        tracker.sendEvent(
            "REDIRECT/LOAD",
            "service_sync",
            null,
            "behaviour",
            tracker.screenName,
            null
        )
    }

    private fun manageSuccess(result: BlockerResult.Success) {
        // A Success whose data is not a RedirectResponse throws ClassCastException at this cast.
        val data = result.data as RedirectResponse
        when {
            data.hasBlockers -> {
                tracker.sendEvent(
                    "REDIRECT/BLOCK",
                    null,
                    null,
                    "behaviour",
                    tracker.screenName,
                    mapOf("deeplink" to data.deeplink)
                )
            }
            else -> {
                tracker.sendEvent(
                    "REDIRECT/SKIP",
                    "service_success",
                    null,
                    "behaviour",
                    tracker.screenName,
                    null
                )
            }
        }

        val endTimeTillServiceExecution = System.currentTimeMillis()
        // The time is measured when the result arrives. For example, startTimeMillis 1000 and a
        // current time of 1850 give 850, which is sent as the text 850.
        val elapsedTimeTillServiceExecutionToBeSkip = endTimeTillServiceExecution - startTimeMillis

        tracker.sendEvent(
            "REDIRECT/CONTINUE",
            "service_sync",
            null,
            "behaviour",
            tracker.screenName,
            mapOf("duration" to elapsedTimeTillServiceExecutionToBeSkip.toString())
        )
    }

    private fun manageFailure(result: BlockerResult.Failure) {
        tracker.sendEvent(
            "REDIRECT/SKIP",
            result.error.throwable.toString(),
            null,
            "behaviour",
            tracker.screenName,
            mapOf(
                "verbose" to result.error.message?.let {
                    // Text matched by the sanitizer pattern is removed from the message, and a
                    // null message sends a null verbose value.
                    TextSanitizer.regex.replace(it, "")
                }
            )
        )
    }
}
