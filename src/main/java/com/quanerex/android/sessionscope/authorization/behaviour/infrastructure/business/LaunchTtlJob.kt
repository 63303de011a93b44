/*
 * Waits, then tries a TTL update for the scope and reports the result through exactly one of the
 * two callbacks.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import kotlinx.coroutines.delay

internal suspend fun launchTtlJob(requestDelayTime: Long,
                                  state: SecondarySessionTimerUseCase,
                                  scopeName: String,
                                  onTtlUpdated: () -> Unit,
                                  onTtlNotUpdated: () -> Unit) {
    // The delay is in milliseconds; cancelling the coroutine during it skips the update and both
    // callbacks.
    delay(requestDelayTime)
    if (state.tryAndUpdateTTL(scopeName)) {
        onTtlUpdated.invoke()
    } else {
        onTtlNotUpdated.invoke()
    }
}
