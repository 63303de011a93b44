/*
 * Sends the one limit held in limitInputData to the repository as an update, tagged as coming from
 * the dashboard. A null input or null current value is reported as an update error before any
 * request; otherwise success clears the busy flags and sends the updated state, and failure shows
 * an update error.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.presentation

import com.quanerex.android.ccapcommons.extensions.toErrorState
import com.quanerex.android.da_ops_management.core.common.data.exception.ApiErrorCode
import com.quanerex.android.da_ops_management.core.common.domain.model.LimitInputData
import com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto.LimitUpdateBodyApiModel

internal suspend fun LimitsDashboardViewModel.updateLimits() {
    // Both null cases stop here without calling the repository or touching the busy flags.
    if (limitInputData == null || limitInputData?.currentValue == null) {
        showError(
            NullPointerException("LimitInputData is null").toErrorState(ApiErrorCode.LIMITS_MLA_UPDATE_ERROR),
            isSuccess = false
        )
        return
    }
    runCatching {
        val modifiedLimit = LimitUpdateBodyApiModel(
            capId = limitInputData!!.capId,
            currentValue = limitInputData!!.currentValue!!,
            status = limitInputData!!.status
        )
        // Works on a copy, so adding the key leaves requestParams unchanged; an existing "from"
        // entry is overwritten.
        val updateParams = requestParams.toMutableMap().apply {
            put("from", "dashboard")
        }

        limitsRepository.updateLimits(listOf(modifiedLimit), updateParams).toUpdatedState()
    }
        .onSuccess { dashboardState ->
            isLoading = false
            isRestoring = false
            isUpdating = false
            sendEvent(dashboardState)
        }
        .onFailure { error ->
            showError(error.toErrorState(ApiErrorCode.LIMITS_MLA_UPDATE_ERROR), isSuccess = true)
        }
}
