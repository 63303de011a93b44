/*
 * Handles ClearFavoriteToggle by resetting the profiles use case's favoriteFilter value to false;
 * any other event is ignored, and matches applies the same type check for routing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

class ResetFavoriteValueHandler(
    private val listenDashboardProfilesUseCase: ListenDashboardProfilesUseCase
) : DashboardHandler {

    override fun getTag(): String = "HandleResetFavoriteValueBloc"

    override suspend fun perform(
        event: DashboardEvent,
        newState: suspend ((DashboardHomeState) -> DashboardHomeState) -> Unit
    ) {
        if (event !is DashboardEvent.ClearFavoriteToggle) return
        // newState is not called here, so the screen state's isFavorite keeps its current value
        // and only the use case's filter is cleared.
        listenDashboardProfilesUseCase.favoriteFilter.value = false
    }

    override fun matches(event: DashboardEvent): Boolean {
        return event is DashboardEvent.ClearFavoriteToggle
    }

    companion object
}
