package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.utils

import com.quanerex.android.restclient.model.RestClientResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Utility to execute a suspendable block of code that returns a [RestClientResult] and retry it a number of times if it results in
 * [RestClientResult.Error] or [RestClientResult.Exception].
 *
 * Retries can be cancelled at any point while waiting for a timeout.
 */
class RestClientResultRetry {
    companion object {
        /**
         * With 0 or 1, block still runs exactly once, because the loop count is coerced to at
         * least zero.
         */
        const val DEFAULT_RETRY_COUNT = 0
    }

    /**
     * Execute the given [block] of code up to [times] times while the result is a [RestClientResult.Error] or a
     * [RestClientResult.Exception]. An error with code 404 is not retried.
     * Each retry will be delayed by [delayMillis] and the whole execution limited to [timeoutMillis].
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun <T : Any> executeAndRetryOnFailure(
        times: Int,
        delayMillis: Long,
        timeoutMillis: Long,
        block: suspend () -> RestClientResult<T>
    ): RestClientResult<T> {
        // Any exception from block or while waiting is returned as RestClientResult.Exception
        // instead of being thrown.
        return try {
            withTimeout(timeoutMillis) {
                // All attempts but the last one may be retried; the last result is returned as it is.
                repeat((times - 1).coerceAtLeast(0)) {
                    val result = block()
                    val shouldRetry =
                        (result is RestClientResult.Error) || result is RestClientResult.Exception
                    // A success or a 404 ends the loop at once, without any delay.
                    if (!shouldRetry || (result is RestClientResult.Error && result.code == 404)) return@withTimeout result
                    delay(delayMillis)
                }
                // Final attempt, returned whatever its result. For example, times = 3 gives two
                // retryable attempts and then this one.
                block()
            }
        } catch (exception: Exception) {
            RestClientResult.Exception(exception)
        }
    }
}
