/*
 * Builds a state transform from an event and an id: ids 0 and 1 both copy isFavorite from a
 * FavoriteFilter, and any other id copies snackbar from a ShowSnackbar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

class DashboardStateReducer(
    private val event: DashboardEvent,
    private val id: Int
) : (DashboardHomeState) -> DashboardHomeState {

    /**
     * The event must fit the branch its id selects, or the cast throws ClassCastException.
     */
    override fun invoke(state: DashboardHomeState) = when (id) {
        0 -> state.copy(isFavorite = (event as DashboardEvent.FavoriteFilter).isFavorite)
        1 ->
            state.copy(isFavorite = (event as DashboardEvent.FavoriteFilter).isFavorite)
        else ->
            state.copy(snackbar = (event as DashboardEvent.ShowSnackbar).snackbar)
    }
}
