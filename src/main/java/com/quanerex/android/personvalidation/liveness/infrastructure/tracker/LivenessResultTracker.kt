/*
 * Sends liveness-result analytics: each method merges the session's cached values with its own
 * fields and sends the map through one shared tracking instance, as a view for redirects and as
 * events for preloading exits and failures.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.tracker

import com.quanerex.android.personvalidation.preloading.domain.PreloadingActionStatus
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.PVTracking

open class LivenessResultTracker {

    val tracker = PVTracking()

    fun trackRedirect(redirectDeeplink: String) {
        // With map plus, a key here that also exists in the cached values replaces the cached
        // value.
        val event = SessionStore.cachedValues + mapOf(
            "deeplink" to redirectDeeplink
        )
        tracker.sendView("/person_validation/liveness_result/redirect", event)
    }

    fun trackExitPreloadingAction(status: PreloadingActionStatus, deeplink: String) {
        val event = SessionStore.cachedValues + mapOf(
            "deeplink" to deeplink,
            "status" to status.name
        )
        tracker.sendEvent("/person_validation/liveness_result/exit_preloading_action", event)
    }

    fun trackFailure(throwable: Throwable) {
        // The message entry is null when the throwable has no message.
        val event = SessionStore.cachedValues + mapOf(
            "type" to throwable::class.java.simpleName,
            "message" to throwable.message,
            "stacktrace" to throwable.stackTraceToString()
        )
        tracker.sendEvent("/person_validation/liveness_result/failure", event)
    }

    companion object
}
