/*
 * Declares an authenticated Retrofit DELETE that removes one account from a profile. It sends a
 * fixed origin header and returns an ApiResponse with no payload.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.Path

interface AccountApi {

    @Authenticated
    @retrofit2.http.Headers("origin: bs_profile_bs")
    @retrofit2.http.DELETE("v1/profiles/{profile_id}/accounts/{account_id}")
    suspend fun deleteProfileAccount(
        @Path("profile_id") profileId: String,
        @Path("account_id") accountId: String
    ): ApiResponse<Unit>

    companion object
}
