/*
 * Repeatedly fetches the polling status in a child coroutine until it reports SUCCESS, waiting
 * between calls for the server's retry time or 3000 ms by default. The child writes each result
 * into a local variable, and the caller receives the last one after join.
 */
package com.quanerex.android.cash_rails.business_component.polling.domain

import com.quanerex.android.cash_rails.business_component.polling.domain.model.PollingResponseDomain
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Status use case.
 */
class GetStatusJobForGetPollingUseCase(
    private val statusUseCase: GetPollingStatusUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Polls the status until it is [ApiStatusResponse.SUCCESS], waiting the retry time between calls.
     */
    suspend fun runStatusJob(): PollingResponseDomain? = withContext(defaultDispatcher) {
        var response: PollingResponseDomain? = null

        val polling = launch {

            if (!isActive) return@launch
            response = statusUseCase()

            while (true) {
                // This check comes before the status check, so even a SUCCESS without data throws,
                // failing the child, and withContext rethrows the error.
                if (response?.data == null) {
                    throw ApiErrorException("No data code status response")
                }
                when (response?.status) {
                    // This cancels only the child job, so the next isActive check returns, join
                    // resumes normally and the SUCCESS response is returned.
                    ApiStatusResponse.SUCCESS -> cancel()
                    else -> {
                        // For example, a retryTime of 5000 waits 5 seconds, and a null one waits
                        // 3000 ms.
                        val timeToWait = response?.data?.retryTime ?: RETRY_TIME_IF_NULL
                        delay(timeToWait)
                    }
                }
                if (!isActive) return@launch
                response = statusUseCase()
            }
        }
        polling.join()
        response
    }
}

/**
 * Default wait in milliseconds when a response carries no retryTime.
 */
internal const val RETRY_TIME_IF_NULL = 3000L
