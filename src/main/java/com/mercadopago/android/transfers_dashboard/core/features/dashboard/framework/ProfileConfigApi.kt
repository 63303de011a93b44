/*
 * Declares a Retrofit service with two authenticated GET calls, one for profiles and one for init
 * config. Each suspend function returns the body type directly, so Retrofit throws on a non-2xx
 * response instead of handing back a status.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.framework

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.InitConfigResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TransferDashboardBodyResponse
import retrofit2.http.GET

interface ProfileConfigApi {

    @Authenticated
    @GET("v1/profiles")
    suspend fun fetchProfiles(): ApiResponse<TransferDashboardBodyResponse>

    @Authenticated
    @GET("init/config")
    suspend fun fetchInitConfig(): ApiResponse<InitConfigResponse>
}
