/*
 * Fetches and changes limit data over a remote API: each method passes its arguments to one
 * LimitsApi call inside apiCall, so callers get a Result holding either the Retrofit Response or
 * the exception thrown.
 */
package com.quanerex.android.da_ops_management.core.features.limits.common.data.repository

import com.quanerex.android.da_ops_management.core.common.data.remote.model.BaseResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.api.LimitsApi
import com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto.LimitUpdateBodyApiModel
import com.quanerex.android.da_ops_management.core.features.limits.dashboard.data.remote.model.LimitToRestoreBodyApiModel
import com.quanerex.android.da_ops_management.core.features.limits.dashboard.data.remote.model.ResetLimitsResponseApiModel
import retrofit2.Response

/**
 * An HTTP error status still comes back as a successful Result carrying a non-2xx Response; only
 * thrown errors become failures.
 */
internal class LimitsRepositoryImpl(
    private val limitsApi: LimitsApi
) {

    suspend fun getLimitsDashboard(params: Map<String, String>) =
        apiCall { limitsApi.b(params) }

    suspend fun updateLimits(
        limitsToUpdate: List<LimitUpdateBodyApiModel>,
        params: Map<String, String>
    ) = apiCall { limitsApi.d(limitsToUpdate, params) }

    suspend fun getLimitsSetup(
        capId: String,
        params: Map<String, String>
    ) = apiCall { limitsApi.a(capId, params) }

    suspend fun restoreLimit(
        capIdList: List<String>,
        params: Map<String, String>
    ): Result<Response<BaseResponseApiModel<ResetLimitsResponseApiModel>>> = apiCall {
        // Each id becomes its own body model, so an empty capIdList sends an empty list instead of
        // skipping the call.
        val limits = capIdList.map {
            LimitToRestoreBodyApiModel(it)
        }

        limitsApi.c(limits, params)
    }

}

/** Runs the API call and wraps its response, or the error it throws, in a [Result]. */
private suspend fun <T> apiCall(call: suspend () -> Response<T>): Result<Response<T>> =
    runCatching { call() }
