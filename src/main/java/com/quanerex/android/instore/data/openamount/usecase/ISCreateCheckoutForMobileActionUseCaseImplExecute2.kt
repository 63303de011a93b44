/*
 * Holds one checkout request and session id, and each invocation passes them to the repository's
 * createCheckout, returning its StoreResponse.
 */
package com.quanerex.android.instore.data.openamount.usecase

import com.quanerex.android.instore.domain.openamount.repository.OpenAmountRepository
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse

class ISCreateCheckoutForMobileActionUseCaseImplExecute2(
    private val repository: OpenAmountRepository,
    private val openAmountRequest: OpenAmountRequest,
    private val sessionId: String
) {
    /**
     * Nothing is cached here, so each call repeats createCheckout with the same arguments.
     */
    suspend operator fun invoke(): StoreResponse = repository.createCheckout(openAmountRequest, sessionId)
}
