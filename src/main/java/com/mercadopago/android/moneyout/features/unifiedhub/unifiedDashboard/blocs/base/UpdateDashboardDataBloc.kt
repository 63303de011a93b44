/*
 * On each UpdateDashboardData event, reloads the dashboard response by invoking the load use case
 * with the event's template id and flow id; this handler emits nothing and drops whatever the call
 * returns.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase

class UpdateDashboardDataBloc(
    private val loadDashboardResponseUseCase: LoadDashboardResponseUseCase,
) : BlocEventHandler {

    override fun getTag() = "HandleUpdateDashboardDataBloc"
    override fun canHandle(event: BaseEvent) = event is BaseEvent.UpdateDashboardData
    override suspend fun handle(event: BaseEvent, onEvent: suspend (Any) -> Unit) {
        if (event !is BaseEvent.UpdateDashboardData) return
        loadDashboardResponseUseCase(event.templateId, event.flowId)
    }
}
