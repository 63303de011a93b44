/*
 * Declares the authenticated GET on payment_methods, sending showAll as the show_all query
 * parameter and returning an ApiResponse wrapping a HubResponse.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HubApi {
    @GET("payment_methods")
    @Authenticated
    suspend fun fetchPaymentMethods(
        @Query("show_all") showAll: Boolean
    ): ApiResponse<HubResponse>
}
