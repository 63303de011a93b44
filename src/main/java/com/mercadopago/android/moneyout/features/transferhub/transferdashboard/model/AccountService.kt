package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.a
import retrofit2.http.b
import retrofit2.http.f
import retrofit2.http.p
import retrofit2.http.s

interface AccountService {

    @Authenticated
    @f("mobile/transfer_hub/accounts")
    suspend fun getAccounts(): ApiResponse<AccountResponse>

    /**
     * recent_id is the account's recentId, not its id; delete uses the same path key.
     */
    @Authenticated
    @p("mobile/transfer_hub/accounts/{recent_id}")
    suspend fun updateAccount(
        @s("recent_id") recentId: Long,
        @a body: JsonObject
    ): ApiResponse<Unit>

    @Authenticated
    @b("mobile/transfer_hub/accounts/{recent_id}")
    suspend fun deleteAccount(@s("recent_id")recentId: Long): ApiResponse<Unit>
}
