/*
 * Runs as a no-argument function when a TTL job finishes. It passes the timer's tracker provider,
 * the app track type, an event path and the scope name to u.x. Ids 0 and 1 use the "updated" path
 * and reschedule the timers from the newly stored JWT. Any other id uses the "expired" path and
 * runs the timer's onInvalidSession.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.TrackType

internal class SessionTimerCallback(
    private val timerUseCase: SecondarySessionTimerUseCase,
    private val scopeName: String,
    private val callbackId: Int
) : Function0<Unit> {

    override fun invoke() = when (callbackId) {
        0 -> {
            u.x(
                timerUseCase.scopedSessionTracker.trackProvider,
                TrackType.APP,
                "/session_scope/session/updated",
                "scope_name",
                scopeName
            )
            // Rescheduling reads the session again, so the next timers use the refreshed expiry.
            timerUseCase.scheduleTimers(scopeName)
        }

        1 -> {
            u.x(
                timerUseCase.scopedSessionTracker.trackProvider,
                TrackType.APP,
                "/session_scope/session/updated",
                "scope_name",
                scopeName
            )
            timerUseCase.scheduleTimers(scopeName)
        }
        else -> {
            u.x(
                timerUseCase.scopedSessionTracker.trackProvider,
                TrackType.APP,
                "/session_scope/session/expired",
                "scope_name",
                scopeName
            )
            // Reads onInvalidSession when it is invoked, so it runs the callback most recently
            // installed by the coordinator.
            timerUseCase.onInvalidSession.invoke()
        }
    }
}
