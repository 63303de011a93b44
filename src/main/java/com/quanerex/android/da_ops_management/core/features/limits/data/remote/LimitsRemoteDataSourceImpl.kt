/*
 * Wraps the LimitsApi calls for the limits dashboard, setup, update and reset, running each one on
 * the injected dispatcher through withContext. Every method passes its parameter map unchanged to
 * the matching API call and returns the API's BaseResponseApiModel as it is. Any exception thrown
 * by the call reaches the caller through withContext.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote

import com.quanerex.android.da_ops_management.core.common.data.remote.model.BaseResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.api.LimitsApi
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.LimitsDashboardResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.LimitsSetupResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.ResetLimitsResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.UpdateLimitsResponseApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.source.LimitsDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LimitsRemoteDataSourceImpl(
    private val api: LimitsApi,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : LimitsDataSource {

    suspend fun getDashboard(params: Map<String, String>): BaseResponseApiModel<LimitsDashboardResponseApiModel> = withContext(ioCoroutineDispatcher) {
        api.getLimitsDashboard(params)
    }

    suspend fun getLimitsSetup(params: Map<String, String>): BaseResponseApiModel<LimitsSetupResponseApiModel> = withContext(ioCoroutineDispatcher) {
        api.getLimitsSetup(params)
    }

    /**
     * Update and reset take the same string map as the read calls, and no keys are checked here
     * before the call.
     */
    suspend fun updateLimits(params: Map<String, String>): BaseResponseApiModel<UpdateLimitsResponseApiModel> = withContext(ioCoroutineDispatcher) {
        api.updateLimits(params)
    }

    suspend fun resetLimits(params: Map<String, String>): BaseResponseApiModel<ResetLimitsResponseApiModel> = withContext(ioCoroutineDispatcher) {
        api.resetLimits(params)
    }

}
