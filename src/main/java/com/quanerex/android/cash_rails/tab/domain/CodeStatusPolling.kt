/*
 * Repeats the code-status request until the reply's status is SUCCESS, then returns that reply; a
 * launched child does the looping, and join() suspends the caller until it ends.
 */
package com.quanerex.android.cash_rails.tab.domain

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.cash_rails.tab.domain.model.polling.CodeStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.pollCodeStatus(
    longPolling: GetCodeStatusLongPollingUseCase,
    pollingPath: String
): CodeStatusResponse? {

    var response: CodeStatusResponse? = null

    launch {
        while (isActive) {
            val getCodeStatusUseCase = longPolling.getCodeStatusUseCase
            response = withContext(getCodeStatusUseCase.dispatcher) {
                getCodeStatusUseCase.repository.getCodeStatus(pollingPath)
            }

            // A null response or pollingConfig throws ApiErrorException, failing the launched job.
            response?.pollingConfig?.let {
                if (response?.status == ApiStatusResponse.SUCCESS) {
                    // Cancels this child, so isActive turns false and join() returns.
                    cancel()
                } else {
                    // A null delayMillis falls back to 3_000 ms between requests.
                    delay(it.delayMillis ?: 3_000L)
                }
            } ?: throw ApiErrorException("No data code status response")
        }
    }.join()

    return response
}
