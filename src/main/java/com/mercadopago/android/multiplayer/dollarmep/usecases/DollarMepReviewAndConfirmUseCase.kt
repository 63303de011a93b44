/*
 * Passes the checkout data and idempotency key unchanged to the injected review and confirm
 * repository, and returns whatever its suspending fetch returns.
 */
package com.mercadopago.android.multiplayer.dollarmep.usecases

import com.mercadopago.android.multiplayer.dollarmep.dto.CheckoutData
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.reviewandconfirm.ReviewAndConfirmRepository

class DollarMepReviewAndConfirmUseCase(private val repository: ReviewAndConfirmRepository) {
    suspend fun fetchReviewAndConfirm(checkoutData: CheckoutData, idempotencyKey: String) =
        repository.fetchReviewAndConfirm(checkoutData, idempotencyKey)
}
