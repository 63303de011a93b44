/*
 * Shows a pending error message as a snackbar and then clears it. There is one form for the
 * dashboard state and a suspend form for the search state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

/**
 * Shows the error snackbar via activity ViewModel for state.errorMessage, if any,
 * then clears the error message in the ViewModel.
 */
internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.ErrorSnackBarEffectAction(
    state: UnifiedDashboardState
) {
    val errorMessage = state.errorMessage
    if (errorMessage != null) {
        getActivityViewModel().showErrorSnackBar(errorMessage)
    }
    // clearErrorMessage is called whether or not a message was shown.
    createViewModel().clearErrorMessage()
}

/**
 * The search form shows the message through fragment.viewModel but clears it through
 * fragment.baseViewModel.
 */
internal suspend fun errorSnackBarEffectAction(
    currentState: SearchState,
    fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) {
    currentState.errorMessage?.let {
        fragment.viewModel.showErrorSnackBar(it)
    }
    fragment.baseViewModel.clearErrorMessage()
}
