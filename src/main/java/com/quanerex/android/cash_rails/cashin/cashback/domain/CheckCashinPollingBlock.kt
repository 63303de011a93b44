/*
 * Polls the check-cashin fetch until a response reports success, then returns that last response.
 * The loop runs in a launched job that is joined inside coroutineScope, and on success it cancels
 * itself so the isActive check ends the loop. A null response throws ApiErrorException, which
 * fails the scope and this call.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain

import com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling.CheckCashinResponseDomain
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun checkCashinPolling(checkCashinUseCase: CheckCashinUseCase): CheckCashinResponseDomain? {
    var checkCashinResponse: CheckCashinResponseDomain? = null
    coroutineScope {
        val job = launch {
            while (isActive) {
                checkCashinResponse = checkCashinUseCase.fetchCheckCashin()
                val verifiedModel = checkCashinResponse
                    ?: throw ApiErrorException("No data code status response")
                when (verifiedModel.status) {
                    ApiStatusResponse.SUCCESS -> {
                        cancel()
                    }
                    else -> {
                        // A missing model or retry time falls back to a 3000 ms wait before the
                        // next fetch; any status other than success keeps polling.
                        val retryTime = checkCashinResponse?.model?.retryTime ?: 3000L
                        delay(retryTime)
                    }
                }
            }
        }
        job.join()
    }
    return checkCashinResponse
}
