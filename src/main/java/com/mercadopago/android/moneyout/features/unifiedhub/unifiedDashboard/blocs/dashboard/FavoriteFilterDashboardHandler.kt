/*
 * Applies a FavoriteFilter event for the dashboard: it copies isFavorite into the screen state
 * through DashboardStateReducer with id 0, then stores the same flag in the profiles use case's
 * favoriteFilter value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

class FavoriteFilterDashboardHandler(private val listenDashboardProfilesUseCase: ListenDashboardProfilesUseCase
) : DashboardHandler {

    override fun getTag(): String = "HandleFavoriteFilterDashboardBloc"

    override suspend fun perform(
        event: DashboardEvent,
        newState: suspend ((DashboardHomeState) -> DashboardHomeState) -> Unit
    ) {
        if (event !is DashboardEvent.FavoriteFilter) return
        // The state is updated first and the use case second, so FavoriteFilter(true) leaves both
        // the state's isFavorite and favoriteFilter.value true.
        newState(DashboardStateReducer(event, 0))
        listenDashboardProfilesUseCase.favoriteFilter.value = event.isFavorite
    }

    override fun matches(event: DashboardEvent): Boolean = event is DashboardEvent.FavoriteFilter

    companion object
}
