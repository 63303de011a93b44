/*
 * Retrofit endpoint that lists recent accounts for a caller, authenticated and returning the same
 * ProfileResponse envelope as ProfileApi.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos.ProfileResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RecentAccountsApi {
    /**
     * The workflow id goes in the X-Workflow-Id header, and the Response wrapper leaves status
     * checking to the caller.
     */
    @GET("social_wrapper/recent/{caller_id}/accounts")
    @Authenticated
    suspend fun getRecentAccounts(@Path("caller_id") callerId: String, @Header("X-Workflow-Id") workflowId: String): Response<ApiResponse<ProfileResponse>>
}
