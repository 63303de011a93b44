/*
 * Retrofit endpoint: an authenticated GET on router with amount, from and bank_id as query
 * parameters; Retrofit leaves out a null from or bank_id.
 */
package com.mercadopago.android.moneyin.v2.pse.router.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PseRouterService {
    @Authenticated
    @GET("router")
    suspend fun getRouter(
        @Query("amount") amount: Double,
        @Query("from") from: String?,
        @Query("bank_id") bankId: String?
    ): PseResponse<Any>
}
