/*
 * Declares the Retrofit endpoints for the limits feature: two GETs that load the dashboard and
 * setup screens and two PUTs that update or reset limits. Each call is a suspend function, so
 * callers must run it from a coroutine, and each reply arrives wrapped in BaseResponseApiModel
 * around a payload type specific to that endpoint.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_ops_management.core.common.data.remote.model.BaseResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.LimitsDashboardResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.LimitsSetupResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.ResetLimitsResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.UpdateLimitsResponseApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.QueryMap

internal interface LimitsApi {

    @Authenticated
    @GET("limits/dashboard")
    suspend fun getLimitsDashboard(@QueryMap params: Map<String, String>?): BaseResponseApiModel<LimitsDashboardResponseApiModel>

    @Authenticated
    @GET("limits/setup")
    suspend fun getLimitsSetup(@QueryMap params: Map<String, String>?): BaseResponseApiModel<LimitsSetupResponseApiModel>

    @Authenticated
    @PUT("limits/update")
    suspend fun updateLimits(@Body params: Map<String, String>?): BaseResponseApiModel<UpdateLimitsResponseApiModel>

    @Authenticated
    @PUT("limits/reset")
    suspend fun resetLimits(@Body params: Map<String, String>?): BaseResponseApiModel<ResetLimitsResponseApiModel>
}
