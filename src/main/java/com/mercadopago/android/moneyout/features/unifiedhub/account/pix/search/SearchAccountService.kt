/*
 * Declares two authenticated Retrofit GET endpoints for finding a transfer recipient. One looks up
 * a Pix account by query type and id, and the other looks up a bank account by path id. Both
 * return a RecipientAccountResponse inside ApiResponse.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.search

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchAccountService {

    @Authenticated
    @GET(
        "mobile/transfer/pix/account"
    )
    suspend fun getPixAccount(
        @Query("type") type: String,
        @Query("id") id: String,
        @Query("from") from: String?,
        @Query("identifier_qr") identifier: String?
    ): Response<ApiResponse<RecipientAccountResponse>>

    /**
     * The Kotlin parameter from is sent under the mode query key, not under a key named from.
     */
    @Authenticated
    @GET("mobile/transfer/bank/account/{id}")
    suspend fun getBankAccount(
        @Path("id") id: String,
        @Query("is_online_user") isOnlineUser: Boolean?,
        @Query("mode") from: String?,
        @Query("transfer_method") transferMethod: String?
    ): Response<ApiResponse<RecipientAccountResponse>>

    companion object
}
