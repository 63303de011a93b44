/*
 * Declares the authenticated Retrofit GET that loads the recent contacts screen configuration. The
 * nullable flowId goes out as the flow_id query parameter and journeyId as the journey-id header.
 * The raw Response wraps an ApiResponse envelope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsConfigResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RecentContactsConfigApi {

    @Authenticated
    @GET("mobile/transfer/init/config/recent_contacts")
    suspend fun fetchConfig(
        @Query("flow_id") flowId: String?,
        @Header("journey-id") journeyId: String?
    ): Response<ApiResponse<RecentContactsConfigResponse>>

    companion object ConfigHolder
}
