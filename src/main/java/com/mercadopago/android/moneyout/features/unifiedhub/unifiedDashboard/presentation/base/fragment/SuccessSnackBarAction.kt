package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

/**
 * Shows the success snack bar message, if any, and then notifies the base view model.
 */
internal class SuccessSnackBarAction(
    private val currentState: SearchState,
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) {

    /**
     * This must run inside a coroutine. The show call finishes before the base view model is
     * notified.
     */
    suspend operator fun invoke() {
        currentState.successSnackBarMessage?.let {
            fragment.viewModel.showSuccessSnackBar(it)
        }
        // This runs even when successSnackBarMessage is null, so the notification is sent whether
        // or not anything was shown.
        fragment.baseViewModel.onSuccessSnackBarShown()
    }
}
