/*
 * Refreshes the MLM dashboard on an UpdateDashboardData event by rerunning the same load use case
 * with the event's flow id and flow. It sends no events of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BlocEventHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMLMDashboardResponseUseCase

class HandleMLMUpdateDashboardDataBloc(
    private val loadDashboardResponseUseCase: LoadMLMDashboardResponseUseCase
) : BlocEventHandler {
    override fun getTag(): String = "HandleMLMUpdateDashboardDataBloc"

    override suspend fun handle(event: BaseEvent, sendEvent: suspend (Any) -> Unit) {
        // The callback is empty, so the outcome, including a failure, is discarded here and
        // sendEvent is never called.
        when (event) {
            is BaseEvent.UpdateDashboardData -> loadDashboardResponseUseCase(event.flowId, event.flow) { }
            else -> Unit
        }
    }

    override fun canHandle(event: BaseEvent): Boolean =
        event is BaseEvent.UpdateDashboardData

    companion object
}
