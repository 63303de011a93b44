/*
 * Declares Retrofit suspend endpoints for a contact's account manager and for deleting a profile
 * or one of its accounts. The GET returns the raw Response, so callers check the body themselves.
 * The DELETEs return the parsed body directly, so on non-2xx status Retrofit throws instead.
 */
package com.mercadopago.android.moneyout.features.accountManager.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import retrofit2.Response
import retrofit2.http.Path
import retrofit2.http.DELETE
import retrofit2.http.GET

interface AccountManagerApi {

    companion object {
        /**
         * Must stay a compile-time constant to be usable inside the annotation path strings.
         */
        private const val API_VERSION = "v1"
    }

    // Account Manager
    @Authenticated
    @GET("$API_VERSION/contacts/{id}/accounts/manager")
    suspend fun getContactAccountManager(
        @Path("id") id: String?
    ): Response<ApiResponse<AccountManagerResponse>>

    @Authenticated
    @DELETE("$API_VERSION/profiles/{profile_id}")
    suspend fun deleteProfile(
        @Path("profile_id") profileId: String,
    ): ApiResponse<Unit>

    /**
     * Both path segments are required; the account is addressed under its owning profile.
     */
    @Authenticated
    @DELETE("$API_VERSION/profiles/{profile_id}/accounts/{account_id}")
    suspend fun deleteProfileAccount(
        @Path("profile_id") profileId: String,
        @Path("account_id") accountId: String,
    ): ApiResponse<Unit>

}
