package com.quanerex.android.nfcpushprovisioning.core.base.listener

import com.quanerex.android.commons.logging.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

interface AwaitableListener {
    val result: CompletableDeferred<*>

    /**
     * The whole wait, including the switch to coroutineContext, is bounded by timeoutMillis. When
     * it runs out, withTimeout throws TimeoutCancellationException.
     */
    suspend fun awaitResult(
        timeoutMillis: Long,
        coroutineContext: CoroutineContext = Dispatchers.IO
    ): Any? = withTimeout(timeoutMillis) {
        withContext(coroutineContext) {
            result.await().also {
                Log.debug("AwaitableListener")
            }
        }
    }
}

/**
 * Waits for the listener's result on [coroutineContext], for at most [timeoutMillis]; runs out with
 * TimeoutCancellationException.
 */
suspend fun AwaitableListener.awaitResultWithin(
    timeoutMillis: Long,
    coroutineContext: CoroutineContext
): Any? = withTimeout(timeoutMillis) {
    withContext(coroutineContext) { result.await() }
}

/**
 * Waits for the listener's result on the IO dispatcher, through the listener's own awaitResult.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> AwaitableListener.awaitResultOnIo(timeoutMillis: Long): T =
    awaitResult(timeoutMillis, Dispatchers.IO) as T

@JvmName("awaitListenerResultOnIo")
suspend fun <T> awaitResultOnIo(listener: AwaitableListener, timeoutMillis: Long): T =
    listener.awaitResultOnIo(timeoutMillis)
