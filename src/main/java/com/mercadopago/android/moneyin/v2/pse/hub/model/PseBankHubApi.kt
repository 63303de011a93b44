/*
 * Declares one suspending, authenticated Retrofit GET to the hub path, sending the amount as a
 * query parameter and returning a wrapped response.
 */
package com.mercadopago.android.moneyin.v2.pse.hub.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PseBankHubApi {
    @Authenticated
    @GET("hub")
    suspend fun fetchHub(@Query("amount") amount: Double): PseResponse<PseBankHubResponse>
}
