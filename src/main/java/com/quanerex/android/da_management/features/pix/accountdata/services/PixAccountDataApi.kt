package com.quanerex.android.da_management.features.pix.accountdata.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.commons.entities.RemoteModel
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.t

/**
 * Returning Retrofit's Response means HTTP error statuses come back as a value rather than being
 * thrown, so the caller must inspect it.
 */
internal interface PixAccountDataApi {
    @Authenticated
    @f("account-data-v2")
    suspend fun fetchPixAccountData(
        @t("amount") amount: Double?,
        @t("reason") reason: String?,
        @t("flow_id") flowId: String,
    ): Response<ApiResponse<RemoteModel>>
}
