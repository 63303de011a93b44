/*
 * Handles the ShowBodyLoading action in two steps. It first sends UiLambda(0) to the callback. It
 * then sets the body state in the repository's local data source to null, so observers of that
 * state see it cleared only after the UI message has been sent.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import kotlinx.coroutines.flow.update

class HandleBodyLoadingBloc(
    private val clearBodyUseCase: DashboardUseCase
) : BaseBloc() {

    private val blocName = "HandleBodyLoadingBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (Any) -> Unit) {
        // The cast throws ClassCastException for any other event, so only ShowBodyLoading may be
        // routed to this bloc.
        event as DashboardAction.ShowBodyLoading
        function(
            UiLambda(
                0
            )
        )
        (clearBodyUseCase.repository as DashboardResponseRepositoryImpl).let {
            // Drops the cached body state
            it.localDataSource.bodyState.update { null }
        }
    }

    companion object
}
