package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal suspend fun errorSnackBarEffectAction(
    currentState: SearchState,
    fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) {
    currentState.errorMessage?.let {
        fragment.viewModel.showErrorSnackBar(it)
    }
    // This clear runs whether or not a snackbar was shown, so a null errorMessage still triggers
    // it.
    fragment.baseViewModel.clearErrorMessage()
}
