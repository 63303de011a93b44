package com.quanerex.android.instore.domain.usecase.checkout

import com.quanerex.android.instore.amountselection.repository.OpenAmountRepositoryAdapter
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates the open-amount checkout for the checkout_data_checkout mobile action and returns the
 * raw store response; the action decides what to do with it.
 */
class CheckoutForMobileActionUseCaseImpl(
    private val openAmountRepository: OpenAmountRepositoryAdapter,
) : CheckoutStep {

    /**
     * Posts the request on IO with [sessionId] as the in-store session header.
     */
    suspend fun createCheckout(request: OpenAmountRequest, sessionId: String): StoreResponse =
        withContext(Dispatchers.IO) {
            openAmountRepository.createCheckout(request, sessionId)
        }
}
