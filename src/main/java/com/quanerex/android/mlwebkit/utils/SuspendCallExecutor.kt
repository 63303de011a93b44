package com.quanerex.android.mlwebkit.utils

import kotlinx.coroutines.CancellationException

/**
 * Runs a suspending [call], trying it again up to [retries] more times when it throws. The
 * result holds the value of the first try that succeeds, or the exception of the last one.
 * Cancellation is never retried.
 */
class SuspendCallExecutor<T>(
    private val retries: Int,
    private val call: suspend () -> T,
) {
    suspend fun execute(): Result<T> {
        var lastError: Throwable? = null
        repeat(retries.coerceAtLeast(0) + 1) {
            try {
                return Result.success(call())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
            }
        }
        return Result.failure(lastError ?: IllegalStateException("The call was not run"))
    }
}
