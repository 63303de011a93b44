/*
 * Declares the authenticated GET to account/check that the account-check repository calls, with
 * each argument sent as a query parameter.
 */
package com.mercadopago.android.multiplayer.fundsmovements.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.AccountCheckResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountCheckService {

    @Authenticated
    @GET("account/check")
    suspend fun checkAccount(
        @Query("input") input: String?,
        @Query("type") type: String?,
        @Query("alias") alias: String?,
        @Query("contact") contact: Boolean,
        @Query("flow_id") flowId: String?
    ): Response<AccountCheckResponse>
}
