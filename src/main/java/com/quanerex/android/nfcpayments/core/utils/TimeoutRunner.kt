package com.quanerex.android.nfcpayments.core.utils

import kotlin.coroutines.CoroutineContext

interface TimeoutRunner {
    /**
     * timeoutMillis is in milliseconds; the run uses the supplied coroutine context. By default it
     * waits for [result] (see awaitWithTimeout).
     */
    suspend fun runWithTimeout(
        timeoutMillis: Long,
        context: CoroutineContext
    ): Any? = awaitWithTimeout(timeoutMillis, context)

    /**
     * Completed by the listener with the value the SDK or event reported.
     */
    val result: kotlinx.coroutines.Deferred<Any?>
}
