/*
 * Contract for running work under a millisecond timeout, with its outcome exposed as a deferred.
 */
package com.quanerex.android.nfcpayments.core.utils

import kotlin.coroutines.CoroutineContext

interface TimeoutRunner {
    suspend fun runWithTimeout(
        timeoutMillis: Long,
        context: CoroutineContext
    )

    val result: kotlinx.coroutines.CompletableDeferred<Any?>
}
