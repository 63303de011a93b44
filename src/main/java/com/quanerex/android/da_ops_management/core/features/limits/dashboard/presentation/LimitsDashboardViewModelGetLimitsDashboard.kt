/*
 * Loads the limits dashboard for the given params, sends the mapped state as an event or shows a
 * dashboard error, then clears the busy flags.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.presentation

import com.quanerex.android.ccapcommons.extensions.toErrorState
import com.quanerex.android.da_ops_management.core.common.data.exception.ApiErrorCode

internal suspend fun LimitsDashboardViewModel.getLimitsDashboard(params: Map<String, String>) {
    runCatching {
        limitsRepository.getLimitsDashboard(params).toDashboardState()
    }
        .onSuccess { dashboardState ->
            sendEvent(dashboardState)
        }
        .onFailure { error ->
            showError(error.toErrorState(ApiErrorCode.LIMITS_MLA_DASHBOARD_ERROR), isSuccess = false)
        }
    // Reached after both success and failure, so the flags reset whichever way the load ended.
    isLoading = false
    isRestoring = false
    isUpdating = false
}
