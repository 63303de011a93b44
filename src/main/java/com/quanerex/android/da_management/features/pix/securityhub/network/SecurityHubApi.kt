/*
 * Defines the Retrofit call that fetches security hub data with an authenticated GET, filtered by
 * an optional flow id.
 */
package com.quanerex.android.da_management.features.pix.securityhub.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.pix.securityhub.model.SecurityHubResponse
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SecurityHubApi {

    /**
     * Retrofit leaves out a null flowId, so the request is then sent without any flow_id
     * parameter.
     */
    @Authenticated
    @GET("security_hub")
    suspend fun fetchSecurityHubData(
        @Query("flow_id") flowId: String?
    ): Response<ApiResponse<SecurityHubResponse>>
}
