/*
 * Runs a suspending block and, when it throws, retries it with backoff until the attempt budget in
 * RetryConfig runs out or the failure is not retryable. retry seeds fresh delay and attempt
 * counters, and runOrSafeRetry passes them through each recursive call so one retry run shares a
 * single set.
 */
package com.quanerex.android.instore.commons.coroutines

import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.commons.retry.RetryInfo
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay

suspend fun <T> retryDefault(
    config: RetryConfig,
    onRetry: ((exception: Throwable, retryInfo: RetryInfo) -> Unit)?,
    block: suspend () -> T
) = retry(
    config = config,
    shouldRetry = { true },
    onRetry = onRetry,
    block = block
)

suspend fun <T> retry(
    config: RetryConfig,
    shouldRetry: (exception: Throwable) -> Boolean,
    onRetry: ((exception: Throwable, retryInfo: RetryInfo) -> Unit)?,
    block: suspend () -> T
) =
    runOrSafeRetry(
        config = config,
        onRetry = onRetry,
        shouldRetry = shouldRetry,
        currentDelay = AtomicLong(config.initialDelay),
        attempts = AtomicInteger(),
        block = block
    )

tailrec suspend fun <T> runOrSafeRetry(
    config: RetryConfig,
    onRetry: ((exception: Throwable, retryInfo: RetryInfo) -> Unit)?,
    shouldRetry: (exception: Throwable) -> Boolean,
    currentDelay: AtomicLong,
    attempts: AtomicInteger,
    block: suspend () -> T
): T =
    try {
        block()
    } catch (exception: Throwable) {
        // Cancellation is never retried, so a cancelled coroutine stops rather than loops, and
        // shouldRetry is not consulted for it.
        val notCancellation = exception !is CancellationException
        // Attempts start at zero, so maxAttempts 3 allows three retries after the first failure,
        // four calls in all.
        val validCondition =
            notCancellation && shouldRetry(exception) && attempts.get() < config.maxAttempts
        // Runs on every failure, the final one included, which reports false and zero remaining.
        onRetry?.invoke(
            exception,
            RetryInfo(
                validCondition,
                if (validCondition) config.maxAttempts - attempts.get() else 0
            )
        )

        if (validCondition) {
            // Example: initialDelay 100, multiplier 2, maxDelay 300 waits 100, 200, then 300. A
            // delay of zero or less never grows, so retries run back to back.
            if (currentDelay.get() > 0) {
                delay(currentDelay.get())
                currentDelay.set(
                    (currentDelay.get() * config.backoffMultiplier)
                        .toLong()
                        .coerceAtMost(config.maxDelay)
                )
            }
            attempts.getAndIncrement()
            runOrSafeRetry(
                config,
                onRetry = onRetry,
                shouldRetry,
                currentDelay,
                attempts = attempts,
                block = block
            )
        } else {
            // Rethrows the original exception unchanged once retrying stops.
            throw exception
        }
    }
