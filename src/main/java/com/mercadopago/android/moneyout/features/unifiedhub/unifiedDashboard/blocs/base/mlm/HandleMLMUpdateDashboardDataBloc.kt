/*
 * Handles UpdateDashboardData by reloading the dashboard response for the event's flowId and flow.
 * The callback is empty, so the result is dropped: no event is ever sent and a failed load is not
 * reported.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BlocEventHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase

class HandleMLMUpdateDashboardDataBloc(
    private val loadDashboardResponseUseCase: LoadDashboardResponseUseCase
) : BlocEventHandler {
    override val tag: String get() = "HandleMLMUpdateDashboardDataBloc"

    override suspend fun handle(event: BaseEvent, sendEvent: suspend (Any) -> Unit) {
        // This is the only branch; every other event passes through without effect.
        when (event) {
            is BaseEvent.UpdateDashboardData -> loadDashboardResponseUseCase(event.flowId, event.flow) { }
        }
    }

    override fun canHandle(event: BaseEvent): Boolean =
        event is BaseEvent.UpdateDashboardData

    companion object
}
