/*
 * Same flow as FavoriteFilterDashboardHandler, but for the MP3 profiles use case: a FavoriteFilter
 * event updates isFavorite in the state via DashboardStateReducer with id 1, then writes the flag
 * to that use case's favoriteFilter value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardMP3ProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

class FavoriteFilterMP3Handler(private val listenDashboardProfilesUseCase: ListenDashboardMP3ProfilesUseCase
) : DashboardHandler {

    override fun getTag(): String = "HandleFavoriteFilterDashboardMP3Bloc"

    override suspend fun perform(
        event: DashboardEvent,
        newState: suspend ((DashboardHomeState) -> DashboardHomeState) -> Unit
    ) {
        if (event !is DashboardEvent.FavoriteFilter) return
        // Id 1 takes the same reducer branch as id 0, so the state change is the same as in the
        // dashboard handler.
        newState(DashboardStateReducer(event, 1))
        listenDashboardProfilesUseCase.favoriteFilter.value = event.isFavorite
    }

    override fun matches(event: DashboardEvent): Boolean = event is DashboardEvent.FavoriteFilter

    companion object
}
