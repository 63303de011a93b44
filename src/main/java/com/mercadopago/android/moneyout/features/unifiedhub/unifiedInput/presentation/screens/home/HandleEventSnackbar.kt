/*
 * Shows the event snackbar when the home state holds a snackbar event, then reports
 * DashboardEvent.EventSnackbarShowed through onEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.home

import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.HomeState

private suspend fun handleEventSnackbar(
    state: HomeState?,
    eventSnackbarState: AndesSnackBarHostState,
    onEvent: (DashboardEvent) -> Unit
) {
    // A null state or a null snackbarEvent skips both the snackbar and the shown event.
    state?.snackbarEvent?.let {
        // Suspends until the snackbar is done, then reports it as shown
        eventSnackbarState.showSnackbar()
        onEvent(DashboardEvent.EventSnackbarShowed)
    }
}
