/*
 * Declares the authenticated Retrofit endpoints for reading a profile's account manager data and
 * deleting one of its accounts; both endpoints fill the profile_id path segment through
 * PATH_PROFILE_ID.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto.AccountManagerResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface AccountManagerApi {

    /**
     * Returns the raw Response so the caller can check the HTTP status before taking the body, as
     * AccountManagerService does.
     */
    @Authenticated
    @GET("v1/profiles/{profile_id}/accounts/manager")
    suspend fun getAccountManager(
        @Path(PATH_PROFILE_ID) profileId: String
    ): Response<ApiResponse<AccountManagerResponse>>

    @Authenticated
    @DELETE("v1/profiles/{profile_id}/accounts/{account_id}")
    suspend fun deleteAccount(
        @Path(PATH_PROFILE_ID) profileId: String,
        @Path(PATH_ACCOUNT_ID) accountId: String
    ): ApiResponse<Unit>

    companion object {
        const val PATH_PROFILE_ID = "profile_id"
        const val PATH_ACCOUNT_ID = "account_id"
    }
}
