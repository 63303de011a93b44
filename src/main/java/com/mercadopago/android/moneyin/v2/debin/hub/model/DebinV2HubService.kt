package com.mercadopago.android.moneyin.v2.debin.hub.model

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.dami_ui_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse

import retrofit2.http.p
import retrofit2.http.s

@Generated
interface DebinV2HubService {

    @Authenticated
    @retrofit2.http.f("hub")
    suspend fun fetchAccounts(): DebinV2BaseResponse<DebinV2HubResponse>

    @Authenticated
    @retrofit2.http.f("accounts/{account_number}/alias")
    suspend fun getAlias(
        @s("account_number") accountNumber: String,
    ): DebinV2BaseResponse<DebinV2AliasAccountResponse>

    @Authenticated
    @p("accounts/{account_number}/alias")
    suspend fun editAlias(
        @s(value = "account_number", encoded = true) accountNumber: String,
        @retrofit2.http.a softDescription: JsonObject,
    ): DebinV2EditAccountResponse

    @Authenticated
    @retrofit2.http.b("accounts/{account_number}")
    suspend fun deleteAccount(
        @s(value = "account_number", encoded = true) accountNumber: String,
    ): DebinV2DeleteResponse
}
