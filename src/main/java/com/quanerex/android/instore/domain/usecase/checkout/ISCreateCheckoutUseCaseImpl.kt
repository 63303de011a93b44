/*
 * Creates a checkout on the IO dispatcher and turns the store response into a CheckoutResult that
 * callers can branch on.
 */
package com.quanerex.android.instore.domain.usecase.checkout

import com.quanerex.android.instore.amountselection.repository.AmountRepository
import com.quanerex.android.instore.amountselection.repository.OpenAmountRepositoryAdapter
import com.quanerex.android.instore.dtos.OpenAmountRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ISCreateCheckoutUseCaseImpl(
    private val openAmountRepository: AmountRepository
) : CreateCheckoutUseCase {
    override suspend fun execute(
        openAmountRequest: OpenAmountRequest,
        sessionId: String?
    ): CheckoutResult =
        withContext(Dispatchers.IO) {
            // The cast requires the injected AmountRepository to be an
            // OpenAmountRepositoryAdapter. Otherwise it throws ClassCastException before any
            // checkout is created.
            val storeResponse  = (openAmountRepository as OpenAmountRepositoryAdapter).createCheckout(
                openAmountRequest,
                sessionId
            )

            // Without checkout data the flow continues through the returned deeplink
            if (storeResponse.checkoutData != null) {
                // Any non-null checkoutData counts as ready, whatever its content.
                CheckoutResult.ISCheckoutReady(storeResponse = storeResponse)
            } else {
                // The deeplink is copied from the response as is. The additional and tracking info
                // may both be null.
                CheckoutResult.RedirectToDeeplink(
                    deeplink = storeResponse.deepLink,
                    additionalInfo = storeResponse.additionalInfo,
                    trackingInfo = storeResponse.trackingInfo
                )
            }
        }
}
