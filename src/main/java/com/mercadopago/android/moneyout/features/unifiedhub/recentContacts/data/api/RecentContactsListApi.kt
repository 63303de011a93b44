/*
 * Declares the authenticated Retrofit GET that loads recurring recent-contact profiles. The
 * required flowId is sent as the flow_id query and journeyId as the journey-id header. The suspend
 * call returns the raw Response around the ApiResponse envelope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RecentContactsListApi {

    @Authenticated
    @GET("v1/profiles/pix/recurring")
    suspend fun fetchList(
        @Query("flow_id") flowId: String,
        @Header("journey-id") journeyId: String
    ): Response<ApiResponse<RecentContactsListResponse>>

    companion object ListHolder
}
