/*
 * Retrofit endpoint that posts an open-amount checkout body with the in-store session id header
 * and returns the raw Response, so callers inspect status themselves.
 */
package com.quanerex.android.instore.amountselection.datasource

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AmountSelectionApi {

    @Authenticated
    @POST("instore/checkout_data/checkout")
    suspend fun checkout(
        @Body bodyRequest: OpenAmountRequest?,
        @Header("X-InStore-Session-Id") inStoreSessionId: String?
    ): Response<StoreResponse>
}
