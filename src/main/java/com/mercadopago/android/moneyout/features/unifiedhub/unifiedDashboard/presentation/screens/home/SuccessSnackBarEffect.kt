/*
 * Passes the current success message, if there is one, to the success snackbar callback, then asks
 * the view model to clear messages.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.runtime.State

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

internal suspend fun showSuccessSnackBar(
    viewModel: DashboardHomeViewModel,
    currentState: State<HomeState>,
    onSnackBarSuccess: (String) -> Unit
) {
    homeStateOf(currentState).success?.let { onSnackBarSuccess(it) }
    // Runs whether or not a success message was present.
    viewModel.clearMessages()
}
