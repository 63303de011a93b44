/*
 * Wraps the two PSE review-and-confirm calls as suspend functions that switch to the IO
 * dispatcher, build a new service from the factory on each call and return its PseResponse.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the PSE review and confirm requests through a freshly created service.
 */
class PseReviewAndConfirmApi {

    suspend fun generateTransaction(body: PseReviewAndConfirmRequestBody): PseResponse<PseTransactionResponse> =
        withContext(Dispatchers.IO) {
            PseReviewAndConfirmServiceFactory.createService().generateTransaction(body)
        }

    suspend fun getReviewAndConfirm(bankId: String, amount: Double): PseResponse<PseReviewAndConfirmResponse> =
        withContext(Dispatchers.IO) {
            // bankId and amount are passed to the service unchanged.
            PseReviewAndConfirmServiceFactory.createService().getReviewAndConfirm(bankId, amount)
        }
}
