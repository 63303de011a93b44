/*
 * Waits the given number of milliseconds, suspending the caller, and then runs the stored
 * suspending action.
 */
package com.quanerex.android.discounts.payers.vsp.ui

import kotlinx.coroutines.delay

internal class DelayedAction(
    private val delayMillis: Long,
    private val action: suspend () -> Unit
) {
    suspend fun run() {
        delay(delayMillis)
        action()
    }
}
