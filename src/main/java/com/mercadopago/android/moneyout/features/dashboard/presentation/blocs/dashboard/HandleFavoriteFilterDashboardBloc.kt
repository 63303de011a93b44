/*
 * Handles FavoriteFilter by first dispatching the event itself to the callback, wrapped in
 * CaseDispatchFunction with code 8. It then writes the event's isFavorite flag into the profiles
 * state of ListenDashboardProfilesUseCase.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.ListenDashboardProfilesUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleFavoriteFilterDashboardBloc(
    private val listenDashboardProfilesUseCase: ListenDashboardProfilesUseCase
) : BaseBloc() {

    private val blocName = "HandleFavoriteFilterDashboardBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        function: suspend (Any) -> Unit
    ) {
        val favoriteFilter = event as DashboardAction.FavoriteFilter
        function(
            CaseDispatchFunction(favoriteFilter, 8)
        )
        // Assigned only after the callback returns, so anything the callback does synchronously
        // still sees the previous flag; HandleResetFavoriteValueBloc writes false into this same
        // state.
        listenDashboardProfilesUseCase.profilesState.value = favoriteFilter.isFavorite
    }

    companion object
}
