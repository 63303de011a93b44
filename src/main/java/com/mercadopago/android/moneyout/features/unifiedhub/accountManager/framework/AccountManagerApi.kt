package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto.AccountManagerResponse
import retrofit2.Response
import retrofit2.http.b
import retrofit2.http.f
import retrofit2.http.s

interface AccountManagerApi {

    @Authenticated
    @f("v1/profiles/{profile_id}/accounts/manager")
    suspend fun getAccountManager(
        @s(PATH_PROFILE_ID) profileId: String
    ): Response<ApiResponse<AccountManagerResponse>>

    @Authenticated
    @b("v1/profiles/{profile_id}/accounts/{account_id}")
    suspend fun deleteAccount(
        @s(PATH_PROFILE_ID) profileId: String,
        @s(PATH_ACCOUNT_ID) accountId: String
    ): ApiResponse<Unit>

    /**
     * These values must match the {profile_id} and {account_id} placeholders in the paths above,
     * or the path parameters will not be substituted.
     */
    companion object {
        const val PATH_PROFILE_ID = "profile_id"
        const val PATH_ACCOUNT_ID = "account_id"
    }
}
