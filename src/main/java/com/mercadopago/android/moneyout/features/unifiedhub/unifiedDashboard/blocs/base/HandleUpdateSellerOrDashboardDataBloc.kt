/*
 * Reloads seller or dashboard data when an UpdateDashboardData event arrives, passing the event's
 * flowId, flow and templateId to the use case's repository; handle never calls handleEventAction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase

class HandleUpdateSellerOrDashboardDataBloc(
    private val useCase: LoadSellerOrDashboardResponseUseCase,
) : BlocEventHandler {
    override fun getTag(): String = "HandleUpdateSellerOrDashboardDataBloc"

    override fun canHandle(event: BaseEvent): Boolean {
        return event is BaseEvent.UpdateDashboardData
    }

    override suspend fun handle(
        event: BaseEvent,
        handleEventAction: suspend (Any) -> Unit
    ): Unit? {

        if (event is BaseEvent.UpdateDashboardData) {
            // The repository must be a DashboardResponseRepositoryImpl at runtime, since any other
            // implementation makes the cast below throw ClassCastException.
            val flowId: String? = event.flowId
            (useCase.repository as DashboardResponseRepositoryImpl).loadSellerOrDashboardResponse(
                flowId,
                event.flow,
                event.templateId,
            )
        }
        // Returns Unit for every event, including ones that are not UpdateDashboardData.
        return Unit
    }
}
