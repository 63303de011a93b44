/*
 * Handles ClearFavoriteToggle by setting the profiles state of ListenDashboardProfilesUseCase to
 * false. This is the same state that HandleFavoriteFilterDashboardBloc sets from isFavorite.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.ListenDashboardProfilesUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleResetFavoriteValueBloc(
    private val listenDashboardProfilesUseCase: ListenDashboardProfilesUseCase
) : BaseBloc() {

    private val blocName = "HandleResetFavoriteValueBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        function: suspend (Any) -> Unit
    ) {
        event as DashboardAction.ClearFavoriteToggle
        // Writes false whatever the current value is, and sends nothing to the callback.
        listenDashboardProfilesUseCase.profilesState.value = false
    }

    companion object
}
