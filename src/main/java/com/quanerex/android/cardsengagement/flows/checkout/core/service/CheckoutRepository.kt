/*
 * Turns the checkout request into an ApiResult instead of a thrown exception: a response becomes
 * Success, an HttpException becomes ApiError, and any other Throwable becomes NetworkError.
 */
package com.quanerex.android.cardsengagement.flows.checkout.core.service

import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.checkout.core.model.Checkout
import retrofit2.HttpException

class CheckoutRepository (val service: CheckoutService){

    /**
     * Arguments pass straight to the service path and query; failures carry fresh Throwables, not
     * the caught one.
     */
    suspend fun checkout(product: String,
                         siteId: String,
                         from: String): ApiResult<Checkout> {

        return try {
            val data = service.fetchCheckout(product, siteId, from)
            ApiResult.Success(data)
        }
        catch (t: Throwable) {
            // HTTP errors map to an API error, anything else to a network error
            when (t) {
                is HttpException -> ApiResult.Failure.ApiError(Throwable("Unknown Error"))
                else -> ApiResult.Failure.NetworkError(Throwable())
            }

        }
    }

}
