/*
 * Handles the same UpdateDashboardData event type as HandleUpdateSellerOrDashboardDataBloc,
 * calling the use case's loadDashboardResponse with the event's flowId, flow and templateId.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase

class HandleUpdateSellerOrDashboardMP3DataBloc(
    private val useCase: LoadSellerOrDashboardMP3ResponseUseCase,
) : BlocEventHandler {
    override fun getTag(): String = "HandleUpdateSellerOrDashboardMP3DataBloc"

    override fun canHandle(event: BaseEvent): Boolean {
        return event is BaseEvent.UpdateDashboardData
    }

    override suspend fun handle(
        event: BaseEvent,
        handleEventAction: suspend (Any) -> Unit
    ): Unit? {

        if (event is BaseEvent.UpdateDashboardData) {
            val flowId: String? = event.flowId
            // The trailing empty lambda ignores whatever the use case passes to it, and
            // handleEventAction is never called.
            useCase.loadDashboardResponse(
                flowId,
                event.flow,
                event.templateId,
            ) { }
        }
        return Unit
    }


}
