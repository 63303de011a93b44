/*
 * Declares the Retrofit endpoint that deletes one account from a profile, sent authenticated and
 * with a fixed origin header.
 */
package com.mercadopago.android.moneyout.features.profile.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Path

interface AccountApi {
    @Authenticated
    @Headers(
        "origin: bs_profile_bs"
    )
    /**
     * Both ids fill path segments, and the Unit? payload allows a delete that returns no body.
     */
    @DELETE("v1/profiles/{profile_id}/accounts/{account_id}")
    suspend fun deleteProfileAccount(
        @Path("profile_id") profileId: String,
        @Path("account_id") accountId: String,
    ): ApiResponse<Unit?>;

    companion object
}
