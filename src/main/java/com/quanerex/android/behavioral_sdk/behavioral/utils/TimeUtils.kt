package com.quanerex.android.behavioral_sdk.behavioral.utils

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Utility functions for time-related operations.
 */
object TimeUtils {

    /**
     * Executes an action after a specified delay.
     *
     * @param delayMillis The time to wait in milliseconds before executing the action.
     * @param action The code to execute after the delay, provided as a lambda function.
     */
    suspend fun executeAfter(
        delayMillis: Long,
        action: suspend () -> Unit
    ) {
        // The call returns only after the action finishes. Cancelling the caller during the delay
        // skips the action.
        coroutineScope {
            delay(delayMillis)
            action()
        }
    }
}
