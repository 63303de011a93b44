/*
 * Lets a listener's deferred result be awaited under a time limit, either on a chosen dispatcher
 * or on the IO dispatcher.
 */
package com.quanerex.android.nfcpayments.core.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

interface AwaitableListener<T> {
    val result: Deferred<T>

    suspend fun await(timeoutMillis: Long, coroutineContext: CoroutineContext): T =
        withTimeout(timeoutMillis) {
            withContext(coroutineContext) { result.await() }
        }

    suspend fun awaitOnIo(timeoutMillis: Long): T =
        await(timeoutMillis, Dispatchers.IO)
}
