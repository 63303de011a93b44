package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.runtime.State

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

/**
 * Shows the pending success message, if any, and then clears the messages in the view model.
 */
fun SnackBarSuccessEffect(
    viewModel: SearchDashboardViewModel,
    stateDelegate: State<SearchDashboardState>,
    onSnackBarSuccess: (String) -> Unit,
) {
    // A null success message shows nothing, but the clear below still runs.
    stateDelegate.value.successMessage?.let { message ->
        onSnackBarSuccess(message)
    }
    // This runs whether or not a message was shown, so no message is left pending after this call.
    viewModel.clearMessages()
}
