/*
 * Passes the current error message, if there is one, to the error snackbar callback, then clears
 * messages in the view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.compose.runtime.State

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

internal suspend fun showErrorSnackBar(
    viewModel: DashboardHomeViewModel,
    currentState: State<HomeState>,
    onSnackBarError: (String) -> Unit
) {
    homeStateOf(currentState).error?.let { onSnackBarError(it) }
    // Runs even when there was no error to show.
    viewModel.clearMessages()
}
