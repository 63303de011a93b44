/*
 * Declares the authenticated GET request to account-data-v2, which returns the raw Retrofit
 * Response around ApiResponse<RemoteModel>.
 */
package com.quanerex.android.da_management.features.pix.accountdata.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.commons.entities.RemoteModel
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PixAccountDataApi {
    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so amount and
     * reason may be dropped; flow_id is non-null and always sent.
     */
    @Authenticated
    @GET("account-data-v2")
    suspend fun fetchPixAccountData(
        @Query("amount") amount: Double?,
        @Query("reason") reason: String?,
        @Query("flow_id") flowId: String,
    ): Response<ApiResponse<RemoteModel>>
}
