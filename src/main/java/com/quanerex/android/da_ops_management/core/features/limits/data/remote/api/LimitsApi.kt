package com.quanerex.android.da_ops_management.core.features.limits.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_ops_management.core.common.data.remote.model.BaseResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.LimitsDashboardResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.LimitsSetupResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.ResetLimitsResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.UpdateLimitsResponseApiModel
import retrofit2.http.a
import retrofit2.http.f
import retrofit2.http.p
import retrofit2.http.u

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps any
 * path segment that the base URL carries.
 */
internal interface LimitsApi {

    /**
     * These are suspend functions that return the body type, so a failed HTTP status is thrown as
     * an exception rather than returned as a value.
     */
    @Authenticated
    @f("limits/dashboard")
    suspend fun getLimitsDashboard(@u params: Map<String, String>?): BaseResponseApiModel<LimitsDashboardResponseApiModel>

    @Authenticated
    @f("limits/setup")
    suspend fun getLimitsSetup(@u params: Map<String, String>?): BaseResponseApiModel<LimitsSetupResponseApiModel>

    @Authenticated
    @p("limits/update")
    suspend fun updateLimits(@a params: Map<String, String>?): BaseResponseApiModel<UpdateLimitsResponseApiModel>

    @Authenticated
    @p("limits/reset")
    suspend fun resetLimits(@a params: Map<String, String>?): BaseResponseApiModel<ResetLimitsResponseApiModel>
}
