/*
 * Retrofit definition of the bank search call: a suspending GET to banks, passing the amount as a
 * query parameter.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PseBankService {
    @Authenticated
    @GET("banks")
    suspend fun fetchBanks(@Query("amount") amount: Double): PseResponse<PseSearchBankResponse>
}
