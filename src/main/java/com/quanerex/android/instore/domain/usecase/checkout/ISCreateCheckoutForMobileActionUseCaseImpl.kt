/*
 * Creates a checkout from an open-amount request on the IO dispatcher and returns the raw
 * StoreResponse without classifying it.
 */
package com.quanerex.android.instore.domain.usecase.checkout

import com.quanerex.android.instore.amountselection.repository.AmountRepository
import com.quanerex.android.instore.amountselection.repository.OpenAmountRepositoryAdapter
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ISCreateCheckoutForMobileActionUseCaseImpl(
    private val openAmountRepository: AmountRepository
) : CheckoutStep {
    /**
     * The injected AmountRepository must be an OpenAmountRepositoryAdapter, or the cast throws
     * ClassCastException. Unlike ISCreateCheckoutUseCaseImpl, this method does not inspect
     * checkoutData.
     */
    override suspend fun execute(
        openAmountRequest: OpenAmountRequest,
        sessionId: String?
    ): StoreResponse =
        withContext(Dispatchers.IO) {
            (openAmountRepository as OpenAmountRepositoryAdapter).createCheckout(
                openAmountRequest,
                sessionId
            )
        }
}
