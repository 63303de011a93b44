/*
 * On UpdateDashboardData, reloads the dashboard response through LoadDashboardResponseUseCase
 * using the event's template id and flow id; the result of execute is discarded and nothing is
 * emitted.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase

class UpdateDashboardDataBloc(
    private val loadDashboardResponseUseCase: LoadDashboardResponseUseCase,
) : BlocEventHandler {

    override fun getTag() = "HandleUpdateDashboardDataBloc"
    override fun canHandle(event: BaseEvent) = event is BaseEvent.UpdateDashboardData
    override suspend fun handleEvent(event: BaseEvent, onEvent: suspend (BaseEvent) -> Unit) {
        if (event !is BaseEvent.UpdateDashboardData) return
        // Arguments go in templateId, flowId order.
        loadDashboardResponseUseCase.execute(event.templateId, event.flowId)
    }
}
