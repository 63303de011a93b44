/*
 * Declares the Retrofit endpoints that each fetch one transfer account as a
 * TransferAccountResponse inside ApiResponse, and each is marked @Authenticated. A path segment
 * names the account, while optional query values narrow how it is resolved. Retrofit leaves a
 * query parameter out of the URL when its argument is null.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransferAccountsApi {

    @Authenticated
    @GET("mobile/transfer/accounts/{account_id}")
    suspend fun getAccountById(
        @Path("account_id") id: String,
        @Query("transfer_method") transferMethod: String?
    ): ApiResponse<TransferAccountResponse>

    /**
     * forcePixTransfer is a non-null Boolean, so it is always sent as true or false, unlike the
     * nullable query values.
     */
    @Authenticated
    @GET("mobile/transfer_hub/accounts/{account_id}")
    suspend fun getAccountByIdWithType(
        @Path("account_id") id: String,
        @Query("transfer_method") transferMethod: String?,
        @Query("type") type: String?,
        @Query("force_pix_transfer") forcePixTransfer: Boolean
    ): ApiResponse<TransferAccountResponse>

    /**
     * Returns the raw Retrofit Response, so the caller can read the HTTP status and error body
     * itself instead of getting the exception a suspend method that returns only the body throws
     * on a non-2xx reply.
     */
    @Authenticated
    @GET("mobile/transfer_hub/accounts/{recent_id}")
    suspend fun getRecentAccount(
        @Path("recent_id") recentId: String,
        @Query("flow_id") flowId: String?,
        @Query("transfer_method") transferMethod: String?,
        @Query("type") type: String?,
        @Query("from") from: String?
    ): Response<ApiResponse<TransferAccountResponse>>

    @Authenticated
    @GET("mobile/transfer/ted/account")
    suspend fun getTedAccount(
        @Query("account_id") accountId: String?,
        @Query("user_id") userId: String?,
        @Query("identifier_qr") identifier: String?,
        @Query("template_id") templateId: String?
    ): Response<ApiResponse<TransferAccountResponse>>

    companion object
}
