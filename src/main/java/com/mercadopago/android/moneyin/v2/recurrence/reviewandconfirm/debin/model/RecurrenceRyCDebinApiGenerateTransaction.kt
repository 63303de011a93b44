/*
 * Sends the stored transaction body to the debin transaction service on each execute() call and
 * returns its response; any Throwable goes to the api's exception handler with
 * REC_GENERATE_RECURRENCE_ERROR_CODE.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.model.RecurrenceTransactionBody

internal class RecurrenceRyCDebinApiGenerateTransaction(
    private val api: RecurrenceRyCDebinApi,
    private val body: RecurrenceTransactionBody
) {

    suspend fun execute(): RecurrenceTransactionDebinResponse =
        try {
            // The service comes from the companion object, so the injected api is used only for
            // its exception handler.
            RecurrenceRyCDebinApi.transactionService().generateTransaction(body)
        } catch (exception: Throwable) {
            // handle() never returns: it rethrows the failure mapped to the given error code
            api.exceptionHandler.handle(
                exception,
                ApiErrorCode.REC_GENERATE_RECURRENCE_ERROR_CODE
            )
        }
}
