package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.runtime.State

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

/**
 * Shows the pending error message, if any, and then clears the messages in the view model.
 */
fun SnackBarErrorEffect(
    viewModel: SearchDashboardViewModel,
    stateDelegate: State<SearchDashboardState>,
    onSnackBarError: (String) -> Unit,
) {
    // A null error message shows nothing, but the clear below still runs.
    stateDelegate.value.errorMessage?.let { message ->
        onSnackBarError(message)
    }
    // This runs whether or not a message was shown, so no message is left pending after this call.
    viewModel.clearMessages()
}
