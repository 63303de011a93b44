/*
 * Forwards a dashboard-data update action to LoadAndUpdateDashboardResponseUseCase with its
 * template id and flow id; this bloc does no loading or state handling of its own.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.LoadAndUpdateDashboardResponseUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleUpdateDashboardDataBloc(
    private val loadAndUpdateDashboardResponseUseCase: LoadAndUpdateDashboardResponseUseCase,
) : BaseBloc() {

    private val blocName = "HandleUpdateDashboardDataBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {
        // This bare cast smart-casts event for the next line and throws ClassCastException if any
        // other action reaches this bloc.
        event as DashboardAction.UpdateDashboardData
        loadAndUpdateDashboardResponseUseCase.invoke(event.templateId, event.flowId)
    }
}
