/*
 * Process-wide singleton that cancels a caller's coroutine scope once a 180-second window since
 * device unlock runs out. Each restartTimeout call cancels the pending timer before scheduling a
 * new one.
 */
package com.quanerex.android.nfcpayments.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionTimeoutManager private constructor() {
    companion object {
        private var instance: SessionTimeoutManager? = null

        fun getInstance(): SessionTimeoutManager {
            return instance ?: synchronized(this) {
                instance ?: SessionTimeoutManager().also { instance = it }
            }
        }
    }

    private var timeoutJob: Job? = null

    fun restartTimeout(
        scope: CoroutineScope,
        millisSinceUnlock: Long
    ) {
        timeoutJob?.cancel()
        timeoutJob = null

        // Time already elapsed since the unlock shortens the remaining session time
        val startTime = System.currentTimeMillis()
        // For example, 50,000 ms since unlock leaves 130,000 ms, while 200,000 ms clamps to 0 and
        // the scope is cancelled without waiting.
        val remainingTimeout = (180000L - millisSinceUnlock).coerceAtLeast(0L)

        timeoutJob = scope.launch {
            delay(remainingTimeout)
            timeoutJob = null
            // Cancelling the scope also stops every other coroutine launched in it.
            scope.cancel()
        }
    }
}
