/*
 * Declares the Retrofit endpoints that both account-selector services call. Each endpoint suspends
 * and returns the raw Response wrapping an ApiResponse of AccountSelectorDto, so the caller
 * handles the status code.
 */
package com.mercadopago.android.moneyout.features.accountSelector.data.datasource

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AccountSelectorApi {
    @Authenticated
    @GET("social_wrapper/recent/{caller_id}/accounts")
    suspend fun getRecentAccounts(
        @Path("caller_id") callerId: String,
        @Header("X-Workflow-Id") workflowId: String,
    ): Response<ApiResponse<AccountSelectorDto>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null templateId sends no
     * template_id at all. profileId fills the path segment, and journeyId goes in a header rather
     * than the query.
     */
    @Authenticated
    @GET("v1/contacts/{profile_id}/accounts")
    suspend fun getContactAccounts(
        @Path("profile_id") profileId: String,
        @Query("flow_id") flowId: String,
        @Header("journey-id") journeyId: String,
        @Query("template_id") templateId: String?
    ): Response<ApiResponse<AccountSelectorDto>>

}
