/*
 * Forwards calls to PixLimitsApi through a class built from a Retrofit instance. Each method
 * passes its arguments unchanged to the matching API call and returns the Response as is, with no
 * mapping, error handling or retry. The api property has a custom getter, so every access runs
 * retrofit.create and builds a fresh proxy. The Retrofit instance is the only state the class
 * holds.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.network

import com.quanerex.android.da_management.commons.entities.RemoteModel
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.network.response.RemotePixLimitsModel
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsUpdateBody
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.Retrofit

class PixLimitsService(private val retrofit: Retrofit) {

    companion object {
        private fun createApi(retrofit: Retrofit): PixLimitsApi = retrofit.create(PixLimitsApi::class.java)
    }

    private val api: PixLimitsApi get() = createApi(retrofit = retrofit)

    suspend fun getLimitsDashboard(): Response<ApiResponse<RemoteModel>> = api.getLimitsDashboard()

    suspend fun getLimitsPeriods(): Response<ApiResponse<RemotePixLimitsModel>> = api.getLimitsPeriods()

    suspend fun updateLimitsPeriods(limitsPeriodsUpdateBody: LimitsPeriodsUpdateBody): Response<ApiResponse<Any>> = api.updateLimitsPeriods(limitsPeriodsUpdateBody)

    /**
     * limitTypeParam is passed as the named type argument, which becomes the type query parameter.
     */
    suspend fun getLimitsDetails(
        limitTypeParam: String,
    ): Response<ApiResponse<RemoteModel>> = api.getLimitsDetails(type = limitTypeParam)

    suspend fun updateLimits(limitUpdateRequest: LimitUpdateRequest): Response<ApiResponse<Any>> = api.updateLimits(limitUpdateRequest)

    /**
     * The arguments are passed by position, so the order type, then period, must match the
     * interface signature.
     */
    suspend fun getLimitsCalculator(
        type: String, period: String
    ): Response<ApiResponse<RemotePixLimitsModel>> = api.getLimitsCalculator(
        type, period
    )
}
