package com.mercadopago.android.cashin.seller.v2.domain.usecases.ryc

import com.mercadopago.android.cashin.seller.v2.data.api.ExpressApi
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.ReviewAndConfirmModelDTO

/**
 * The review of the cash-in before the seller confirms it: the payer and the token that the
 * create request sends. Null when the backend sends no body or no model.
 */
internal class ReviewAndConfirmUseCase(private val api: ExpressApi = ExpressApi()) {

    suspend fun getReviewAndConfirm(
        amount: Double,
        referenceId: String,
        placeId: String?
    ): ReviewAndConfirmModelDTO? =
        api.getReviewAndConfirm(referenceId, amount, placeId)?.model
}
