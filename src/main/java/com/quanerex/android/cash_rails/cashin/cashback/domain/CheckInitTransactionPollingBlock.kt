/*
 * Polls the check-init-transaction fetch until a response reports success and returns that final
 * response. The loop runs in a launched job that is joined inside coroutineScope, and on success
 * it cancels itself so the isActive check ends the loop.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain

import com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling.CheckInitTransactionResponseDomain
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun checkInitTransactionPolling(checkInitTransactionUseCase: CheckInitTransactionUseCase): CheckInitTransactionResponseDomain? {
    var checkInitTransactionResponse: CheckInitTransactionResponseDomain? = null
    coroutineScope {
        val job = launch {
            while (isActive) {
                checkInitTransactionResponse = checkInitTransactionUseCase.fetchCheckInitTransaction()
                val verifiedModel = checkInitTransactionResponse
                // A null response matches no status and falls into the else branch.
                when (verifiedModel?.status) {
                    ApiStatusResponse.SUCCESS -> {
                        cancel()
                    }
                    else -> {
                        // There is no default wait here, unlike the cash-in poll: a null response,
                        // model or retry time throws ApiErrorException, which fails the scope and
                        // this call.
                        delay(verifiedModel?.model?.retryTime ?: throw ApiErrorException("No data code status response"))
                    }
                }
            }
        }
        job.join()
    }
    return checkInitTransactionResponse
}
