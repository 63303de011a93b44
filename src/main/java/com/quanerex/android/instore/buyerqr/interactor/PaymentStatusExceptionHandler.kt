package com.quanerex.android.instore.buyerqr.interactor

import kotlinx.coroutines.delay

/**
 * Handles an unexpected [Throwable] raised while polling.
 *
 * Re-throws [cause] when polling should stop, otherwise
 * schedules the next attempt.
 */
internal suspend fun RestRetrievePaymentStatusNewInteractor.handleException(cause: Throwable) {
    // Null is passed because no response exists after an exception.
    val shouldPollAgain = shouldContinuePolling(null)

    if (shouldPollAgain) {
        delay(toPollingDelay(lastPollDelay))
    } else {
        // Rethrowing ends the polling loop and fails the flow.
        throw cause
    }
}
