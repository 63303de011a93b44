/*
 * Sends a request to create an Open Finance transaction from a device id and a review-and-confirm
 * body, and returns the service's response. Any failure during the call is passed to the API's
 * exception handler, tagged with the transaction-generation error code.
 */
package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse

internal class CreateOpenFinanceTransaction(
    private val deviceId: String,
    private val body: OpenFinanceReviewAndConfirmBody,
    private val api: OpenFinanceReviewAndConfirmApi
) {

    suspend operator fun invoke(): OpenFinanceResponse<Any> {
        @Suppress("TooGenericExceptionCaught")
        return try {
            // The request goes through the retrofitService on the API type itself, while the
            // injected api instance supplies only the exception handler.
            OpenFinanceReviewAndConfirmApi.retrofitService.createOpenFinanceTransaction(deviceId, body)
        } catch (exception: Throwable) {
            // The handler never returns normally; it always throws.
            api.exceptionHandler.handleException(
                exception,
                ApiErrorCode.OF_GENERATE_TRANSACTION_ERROR_ID
            )
        }
    }
}
