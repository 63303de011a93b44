/*
 * Handles ClearFavoriteToggle for the MP3 profiles use case by setting its favoriteFilter value to
 * false and ignoring other events; matches uses the same type check.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardMP3ProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

class ResetFavoriteValueMP3Handler(
    private val listenDashboardProfilesUseCase: ListenDashboardMP3ProfilesUseCase
) : DashboardHandler {

    override fun getTag(): String = "HandleResetFavoriteValueMP3Bloc"

    override suspend fun perform(
        event: DashboardEvent,
        newState: suspend ((DashboardHomeState) -> DashboardHomeState) -> Unit
    ) {
        if (event !is DashboardEvent.ClearFavoriteToggle) return
        // No state transform is sent through newState, so isFavorite in the screen state stays as
        // it was, and a repeated event just writes false again.
        listenDashboardProfilesUseCase.favoriteFilter.value = false
    }

    override fun matches(event: DashboardEvent): Boolean {
        return event is DashboardEvent.ClearFavoriteToggle
    }

    companion object
}
