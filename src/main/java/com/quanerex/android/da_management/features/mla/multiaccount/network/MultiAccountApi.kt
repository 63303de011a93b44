/*
 * Retrofit declaration of the POST to multi-accounts that MultiAccountService calls through
 * makeSafeRequest.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.mla.multiaccount.model.MultiAccountResponse
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MultiAccountApi {

    /**
     * The accounts string is the raw request body and flowId is sent as the flow_id query
     * parameter.
     */
    @Authenticated
    @POST("multi-accounts")
    suspend fun fetchMultiAccounts(
        @Body
        accounts: String,
        @Query("flow_id")
        flowId: String
    ): Response<ApiResponse<MultiAccountResponse>>

}
