package com.quanerex.android.nfcpayments.core.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Waits for the runner's result in [context] for at most [timeoutMillis] milliseconds; throws
 * TimeoutCancellationException when the result does not come in time.
 */
suspend fun TimeoutRunner.awaitWithTimeout(
    timeoutMillis: Long,
    context: CoroutineContext = EmptyCoroutineContext
): Any? = withTimeout(timeoutMillis) {
    withContext(context) { result.await() }
}

/**
 * Runs the runner's wait on the IO dispatcher, with the same timeout behaviour.
 */
suspend fun TimeoutRunner.awaitOnIo(timeoutMillis: Long): Any? =
    runWithTimeout(timeoutMillis, Dispatchers.IO)
