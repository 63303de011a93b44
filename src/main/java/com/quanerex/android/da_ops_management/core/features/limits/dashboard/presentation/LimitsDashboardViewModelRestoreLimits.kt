/*
 * Restores the limit held in limitInputData through the repository, clearing the busy flags and
 * sending the restored state on success, or showing a reset error on failure.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.presentation

import com.quanerex.android.ccapcommons.extensions.toErrorState
import com.quanerex.android.da_ops_management.core.common.data.exception.ApiErrorCode

internal suspend fun LimitsDashboardViewModel.restoreLimits() {
    runCatching {
        // The list is empty when limitInputData or its capId is null; otherwise it holds one id.
        val capIds = listOfNotNull(limitInputData?.capId)
        limitsRepository.restoreLimits(capIds, requestParams).toRestoredState()
    }
        .onSuccess { dashboardState ->
            isLoading = false
            isRestoring = false
            isUpdating = false
            sendEvent(dashboardState)
        }
        .onFailure { error ->
            showError(error.toErrorState(ApiErrorCode.LIMITS_MLA_RESET_ERROR), isSuccess = true)
        }
}
