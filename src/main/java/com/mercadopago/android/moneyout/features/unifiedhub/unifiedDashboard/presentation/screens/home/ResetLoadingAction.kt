/*
 * Sets isLoading to true on the view model's home state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

internal class ResetLoadingAction(
    private val viewModel: DashboardHomeViewModel,
) : Function0<Unit> {

    override fun invoke() {
        // The current value is cast to HomeState and copied with only isLoading changed, so every
        // other field keeps its value.
        val prev = (viewModel.homeState.getValue() as HomeState).copy(isLoading = true)
        viewModel.homeState.setValue(prev)
    }
}
