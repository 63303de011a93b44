/*
 * Runs as a timer job's result handler: ids 0 and 1 report an updated session and reschedule the
 * timers, while any other id reports expiry and calls onInvalidSession.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

internal class SessionTimerCallback(
    private val timerUseCase: SecondarySessionTimerUseCase,
    private val scopeName: String,
    private val callbackId: Int
) : Function0<Unit> {

    /**
     * The warning job uses id 0 on success. The expiry job uses 1 on success and 2 on failure.
     */
    override fun invoke() = when (callbackId) {
        0 -> {
            TrackBuilder(TrackType.APP, "/session_scope/session/updated").withData("scope_name", scopeName).send()
            // Rescheduling cancels the current jobs and reads the session again from the manager.
            timerUseCase.scheduleTimers(scopeName)
        }

        1 -> {
            TrackBuilder(TrackType.APP, "/session_scope/session/updated").withData("scope_name", scopeName).send()
            timerUseCase.scheduleTimers(scopeName)
        }
        else -> {
            TrackBuilder(TrackType.APP, "/session_scope/session/expired").withData("scope_name", scopeName).send()
            // The handler is read at call time, so the most recent one set by the coordinator
            // runs.
            timerUseCase.onInvalidSession.invoke()
        }
    }
}
