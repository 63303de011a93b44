/*
 * Calls the status service on the IO dispatcher. Before each call it waits the retry time from the
 * previous response, and it counts attempts across all instances. Any thrown error goes to
 * exceptionHandler with the check-status error code.
 */
package com.mercadopago.android.moneyin.v2.openfinance.processing.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.commons.data.remote.api.exceptionhandler.ExceptionHandler
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class OpenFinanceCheckStatusApi(
    private val service: OpenFinanceCheckStatusService,
    private val exceptionHandler: ExceptionHandler
) {
    private var retryTime: Int? = null

    suspend fun checkStatus(paymentId: String): OpenFinanceResponse<CheckStatusResponse> = withContext(Dispatchers.IO) {
        runCatching {
            // Null on the first call, so only later calls wait; a retryTime of 2000 delays 2000
            // ms.
            retryTime?.let { delay(it.toLong()) }
            val response = service.checkStatus(attemptCount, paymentId)
            attemptCount++
            retryTime = response.model?.retryTime
            response
        }.getOrElse { throwable ->
            exceptionHandler.handle(throwable, ApiErrorCode.OF_CHECK_STATUS_ERROR_ID)
        }
    }

    companion object {
        // Shared by every instance, sent along with each status request.
        private var attemptCount: Int = 0
    }
}
