/*
 * Declares the Retrofit endpoints for one profile's accounts: an authenticated GET that loads the
 * account manager data and an authenticated DELETE that removes one account by profile and account
 * id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface AccountManagerV2Api {

    /**
     * This empty companion gives extension functions such as createDefaultApi a receiver, so they
     * can be called as AccountManagerV2Api.createDefaultApi().
     */
    companion object

    /**
     * The id placed in the path comes from the nullable profileId that the service passes in.
     */
    @Authenticated
    @GET("v1/profiles/{id}/accounts/manager")
    suspend fun getAccountManager(
        @Path("id") id: String?
    ): Response<ApiResponse<AccountManagerV2Response>>?

    @Authenticated
    @DELETE("v1/profiles/{profile_id}/accounts/{account_id}")
    suspend fun deleteAccount(
        @Path("profile_id") profileId: String,
        @Path("account_id") accountId: String
    ): ApiResponse<Unit>?
}
