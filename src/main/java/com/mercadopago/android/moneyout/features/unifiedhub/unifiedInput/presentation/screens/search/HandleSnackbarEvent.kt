/*
 * When the state holds a snackbar message, shows a snackbar through the host state and then
 * reports SnackbarShown to the event handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardState

@Suppress("UnusedPrivateMember")
internal suspend fun handleSnackbarEvent(
    uiState: SearchDashboardState,
    snackbarHostState: AndesSnackBarHostState,
    onEvent: (SearchEvent) -> Unit
) {
    // SnackbarShown is sent after showSnackbar returns. A null message skips both calls.
    uiState.snackbarMessage?.let { message ->
        snackbarHostState.showSnackbar().let { result ->
            onEvent(SearchEvent.SnackbarShown)
        }
    }
}
