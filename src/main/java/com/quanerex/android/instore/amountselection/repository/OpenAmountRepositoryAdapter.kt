/*
 * Sends an open-amount checkout request through the amount-selection API and returns the unwrapped
 * store response, implementing the amount repository contract.
 */
package com.quanerex.android.instore.amountselection.repository

import com.quanerex.android.instore.amountselection.datasource.AmountSelectionApi
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse

class OpenAmountRepositoryAdapter(
    private val api: AmountSelectionApi
) : AmountRepository {
    suspend fun createCheckout(
        request: OpenAmountRequest,
        checkoutId: String
    ): StoreResponse {
        // A null unwrapped body is turned into an IllegalArgumentException, so callers always
        // receive a non-null StoreResponse.
        return ErrorUtils.unwrapResponse(api.checkout(request, checkoutId)) as StoreResponse?
            ?: throw IllegalArgumentException("response body is null")
    }
}
