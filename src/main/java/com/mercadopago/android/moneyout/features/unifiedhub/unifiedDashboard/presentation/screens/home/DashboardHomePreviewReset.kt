package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

/**
 * Clears [HomeState.loadError] and reloads the dashboard.
 *
 * @property viewModel The view model.
 */
internal class DashboardHomePreviewReset(private val viewModel: DashboardHomeViewModel) : Function0<Unit> {
    /**
     * Order matters: clearing after loadDashboard could erase an error that call has already set.
     */
    override fun invoke() {
        viewModel.uiState.value = viewModel.uiState.value.copy(loadError = null)
        viewModel.loadDashboard()
    }
}
