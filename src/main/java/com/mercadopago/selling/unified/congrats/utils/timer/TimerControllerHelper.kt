/*
 * Runs a callback once after a delay. The wait runs on the secondary dispatcher and the callback
 * on the main dispatcher. The launched job is kept in timerJob so that a later start can cancel a
 * pending timer.
 */
package com.mercadopago.selling.unified.congrats.utils.timer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TimerControllerHelper(
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val secondaryDispatcher: CoroutineDispatcher = Dispatchers.IO,
    var timerJob: Job? = null
) {

    fun startTimer(
        coroutineScope: CoroutineScope,
        timeoutMs: Long,
        callback: () -> Unit
    ) {
        // A new timer replaces any one still running
        timerJob?.cancel()
        timerJob = coroutineScope.launch {
            // If the job or its scope is cancelled during this delay, the callback step below
            // never runs.
            withContext(secondaryDispatcher) {
                delay(timeoutMs)
            }
            withContext(mainDispatcher) {
                callback()
            }
        }
    }
}
