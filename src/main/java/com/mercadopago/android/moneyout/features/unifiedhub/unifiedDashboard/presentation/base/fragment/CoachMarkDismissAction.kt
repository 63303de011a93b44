package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

/**
 * Clears the coach mark from the UI state and lets the view model handle the dismissal.
 */
internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.CoachMarkDismissAction() {
    // Clearing the flag first hides the coach mark at once, before dismissCoachMark runs.
    val vm = createViewModel()
    val uiState = vm.uiState
    uiState.value = uiState.value.copy(isCoachMarkVisible = null)
    vm.dismissCoachMark()
}
