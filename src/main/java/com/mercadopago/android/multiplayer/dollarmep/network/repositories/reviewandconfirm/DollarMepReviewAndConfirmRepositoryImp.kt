/*
 * Requests the review-and-confirm step for a checkout. It passes the CheckoutData and the caller's
 * idempotency key, together with a fixed workflow id and a fixed product id, to DollarMepService
 * inside ApiResult.safeApiCall.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.reviewandconfirm

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.dto.CheckoutData
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepService

class DollarMepReviewAndConfirmRepositoryImp(
    private val dollarMepService: DollarMepService
) : ReviewAndConfirmRepository {

    override suspend fun fetchReviewAndConfirm(checkoutData: CheckoutData, idempotencyKey: String) =
        ApiResult.safeApiCall {
            // The same product id literal is the transfer repository's fallback, so both steps
            // send it unless the transfer data carries its own.
            dollarMepService.reviewAndConfirm(
                workflowId = "dolar_mep_p2p_transfer",
                idempotencyKey = idempotencyKey,
                productId = "CQPS7RADQHIK8NAIP850",
                checkoutData = checkoutData
            )
        }
}
