/*
 * Fetches the financing-cost setting on a caller-chosen dispatcher and reduces it to a plain
 * string. It returns "buyer" when the success response has no value or when the call fails with
 * 404. Any other error passes through with the same error object.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.FinancingCostsService
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher

class FinancingCostsRepositoryImpl(
    val installmentsService: FinancingCostsService,
    private val networkHelper: NetworkHelper
) :
    ExchangeRepository {
    suspend fun getFinancingCost(
        dispatcher: CoroutineDispatcher
    ): ApiResult<String> {
        // A new GetFinancingCostResultCall is built with this repository and invoked inside
        // apiCall on every call.
        return when (val result =
            networkHelper.apiCall(
                dispatcher = dispatcher,
                apiCall = {
                    GetFinancingCostResultCall(this).invoke()
                })) {
            is ApiResult.Success -> ApiResult.Success(result.data?.financingCost ?: "buyer")
            is ApiResult.Error -> {
                // A missing preference (404) falls back to the buyer paying the financing cost
                if (result.error.status == 404) {
                    ApiResult.Success("buyer")
                } else {
                    // Any non-404 failure, such as a 500, is rewrapped with its original error
                    // object.
                    ApiResult.Error(result.error)
                }
            }
        }
    }
}
