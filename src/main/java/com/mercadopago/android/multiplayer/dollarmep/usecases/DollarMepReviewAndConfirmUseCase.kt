package com.mercadopago.android.multiplayer.dollarmep.usecases

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.dto.CheckoutData
import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.reviewandconfirm.ReviewAndConfirmRepository

/**
 * Unlike the other use cases here, this class is public, not internal.
 */
class DollarMepReviewAndConfirmUseCase(private val repository: ReviewAndConfirmRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchReviewAndConfirm(checkoutData: CheckoutData, idempotencyKey: String) =
        repository.fetchReviewAndConfirm(checkoutData, idempotencyKey) as ApiResult<ReviewAndConfirmResponse>
}
