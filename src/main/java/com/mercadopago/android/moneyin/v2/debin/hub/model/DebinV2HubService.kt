package com.mercadopago.android.moneyin.v2.debin.hub.model

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse

import retrofit2.http.PUT
import retrofit2.http.Path

@Generated
interface DebinV2HubService {

    @Authenticated
    @retrofit2.http.GET("hub")
    suspend fun fetchAccounts(): DebinV2BaseResponse<DebinV2HubResponse>

    @Authenticated
    @retrofit2.http.GET("accounts/{account_number}/alias")
    suspend fun getAlias(
        @Path("account_number") accountNumber: String,
    ): DebinV2BaseResponse<DebinV2AliasAccountResponse>

    @Authenticated
    @PUT("accounts/{account_number}/alias")
    suspend fun editAlias(
        @Path(value = "account_number", encoded = true) accountNumber: String,
        @retrofit2.http.Body softDescription: JsonObject,
    ): DebinV2EditAccountResponse

    @Authenticated
    @retrofit2.http.DELETE("accounts/{account_number}")
    suspend fun deleteAccount(
        @Path(value = "account_number", encoded = true) accountNumber: String,
    ): DebinV2DeleteResponse
}
