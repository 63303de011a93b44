/*
 * Fetches the data for the review-and-confirm screen from an account id, bank id, amount and
 * reason, and returns the parsed response. Failures are passed to the API's exception handler,
 * tagged with the review-and-confirm error code.
 */
package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse

/**
 * The amount is held as a String and forwarded unchanged, unlike the Double amount in the
 * transaction body.
 */
internal class GetReviewAndConfirmData(
    private val accountId: String,
    private val bankId: String,
    private val amount: String,
    private val reason: String,
    private val api: OpenFinanceReviewAndConfirmApi
) {

    suspend operator fun invoke(): OpenFinanceResponse<OpenFinanceReviewAndConfirmResponse> {
        @Suppress("TooGenericExceptionCaught")
        return try {
            // All four arguments are Strings, so a swapped order would still compile; it must
            // match the service method's parameter order.
            OpenFinanceReviewAndConfirmApi.retrofitService.getReviewAndConfirmData(accountId, bankId, amount, reason)
        } catch (exception: Throwable) {
            // The handler never returns normally; it always throws.
            api.exceptionHandler.handleException(
                exception,
                ApiErrorCode.OF_RYC_ERROR_ID
            )
        }
    }
}
