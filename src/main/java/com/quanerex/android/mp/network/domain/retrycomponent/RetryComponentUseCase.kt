/*
 * Fetches one component through RetryComponent after an optional initial wait, retrying until a
 * success, a non-retryable failure, a zero interval or the attempt cap, and passes each received
 * payload to onResult with the component id.
 */
package com.quanerex.android.mp.network.domain.retrycomponent

import com.quanerex.android.mp.network.domain.retrycomponent.model.RetryConfig
import kotlinx.coroutines.delay

class RetryComponentUseCase(private val retryComponentRepository: RetryComponent) {
    internal suspend fun execute(
        retryConfig: RetryConfig,
        onResult: (String, Map<String, Any?>) -> Unit,
    ) {
        val afterMs = retryConfig.afterMs.coerceAtLeast(0L)
        val intervalMs = retryConfig.intervalMs.coerceAtLeast(0L)
        // At least one attempt always runs, even if maxAttempts is zero or negative.
        val max = retryConfig.maxAttempts.coerceAtLeast(1)

        if (afterMs > 0) { delay(afterMs) }
        repeat(max) { index ->
            val res = retryComponentRepository.getRetry(retryConfig.sectionId, retryConfig.componentId)
            when (res) {
                is RetryResult.Success -> {
                    onResult.invoke(retryConfig.componentId, res.payload)
                    return
                }
                is RetryResult.Failure -> {
                    // A failure may still carry a payload to render
                    res.payload?.let { onResult.invoke(retryConfig.componentId, it) }
                    val isLast = index == (max - 1)
                    // With max 3, indexes 0 and 1 may wait and retry; index 2 returns without
                    // waiting.
                    if (isLast || intervalMs <= 0L || !res.retryable) return
                    delay(intervalMs)
                }
            }
        }
    }
}
