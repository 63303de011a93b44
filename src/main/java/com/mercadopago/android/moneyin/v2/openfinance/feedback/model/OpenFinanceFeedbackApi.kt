/*
 * Loads the Open Finance feedback screen for a payin off the caller's thread, and sends any
 * failure from the remote call to the shared exception handler tagged with the feedback error
 * code.
 */
package com.mercadopago.android.moneyin.v2.openfinance.feedback.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.commons.data.remote.api.exceptionhandler.ExceptionHandler
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenFinanceFeedbackApi(private val exceptionHandler: ExceptionHandler) {

    suspend fun getFeedbackScreen(payinId: String): OpenFinanceResponse<FeedbackModel<OpenFinanceTransactionData>> {
        // Dispatchers.IO keeps the network call off the caller's thread, and the suspend function
        // resumes with its result.
        return withContext(Dispatchers.IO) {
            runCatching {
                createService().getFeedbackScreen(payinId)
            }.getOrElse { throwable ->
                // The handler always rethrows, mapped to the given error code
                exceptionHandler.handle(throwable, ApiErrorCode.OF_FEEDBACK_ERROR_ID)
            }
        }
    }
}
