/*
 * Sends each limits request through callApi and returns its NetworkResult; before sending,
 * updatePeriods wraps its string in a LimitsPeriodsUpdateBody as nightPeriod.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.network

import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsUpdateBody
import com.quanerex.android.da_management.network.NetworkResult

internal class LimitsHomeService {
    suspend fun getLimitsHome(flowId: String): NetworkResult = callApi { api().getDashboard(flowId) }

    suspend fun getPeriods(): NetworkResult = callApi { api().getPeriods() }

    suspend fun updatePeriods(nightPeriod: String): NetworkResult =
        callApi { api().updatePeriods(body = LimitsPeriodsUpdateBody(nightPeriod = nightPeriod)) }

    private companion object {
        /**
         * No instance is kept: createService is called again on every request.
         */
        fun api(): LimitsHomeApi = createService(LimitsHomeApi::class.java)
    }
}
