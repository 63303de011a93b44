/*
 * Declares two authenticated Retrofit GET endpoints, one returning profiles as a
 * TransferDashboardBodyResponse and one returning the init config. Because they return the body
 * type rather than Response, Retrofit throws on non-2xx replies instead of handing back a status.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.InitConfigResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TransferDashboardBodyResponse
import retrofit2.http.GET

interface ProfileAndConfigApi {
    @GET("v1/profiles")
    @Authenticated
    suspend fun getProfiles() : ApiResponse<TransferDashboardBodyResponse>

    @GET("init/config")
    @Authenticated
    suspend fun getInitConfig() : ApiResponse<InitConfigResponse>
}
