package com.quanerex.android.instore.buyerqr.interactor

import kotlinx.coroutines.delay

/**
 * Handles an explicit error returned by the API.
 *
 * Aborts polling when it should stop, otherwise schedules the next attempt.
 */
internal suspend fun RestRetrievePaymentStatusNewInteractor.handleError(code: Int, error: String) {
    // Null is passed because the error carries no response.
    val shouldPollAgain = shouldContinuePolling(null)

    if (shouldPollAgain) {
        delay(toPollingDelay(lastPollDelay))
    } else {
        // Only the message is kept; code is dropped.
        throw Throwable(error)
    }
}
