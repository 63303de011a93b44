/*
 * Fetches review-and-confirm data by passing the six stored values to the review service and
 * returns its response; any Throwable goes to the api's exception handler with REC_RYC_ERROR_CODE.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode

internal class RecurrenceRyCDebinApiGetReviewAndConfirmData(
    private val type: String,
    private val startDate: String,
    private val startHour: String,
    private val accountId: String,
    private val amount: Double,
    private val lastDayOfMonth: Boolean,
    private val api: RecurrenceRyCDebinApi
) {

    suspend fun execute(): RecurrenceRyCDebinResponse =
        try {
            // The values are passed by position, so this order must match the service method's
            // parameter order. The service comes from the companion object, so the injected api
            // supplies only the exception handler.
            RecurrenceRyCDebinApi.reviewService().getReviewAndConfirmData(
                type,
                startDate,
                startHour,
                accountId,
                amount,
                lastDayOfMonth
            )
        } catch (exception: Throwable) {
            // handle() never returns: it rethrows the failure mapped to the given error code
            api.exceptionHandler.handle(exception, ApiErrorCode.REC_RYC_ERROR_CODE)
        }
}
