/*
 * Passes the templateId of a SetTemplateId event to setTemplateId on the use case's repository. It
 * emits no reducer, and it ignores any other event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase

class HandleSetTemplateIdBloc(
    private val useCase: TransferRepositoryUseCase,
) : DashboardHandler {

    override fun matches(event: DashboardEvent): Boolean = event is DashboardEvent.SetTemplateId

    override suspend fun handleEvent(event: DashboardEvent, emit: suspend (DashboardStateReducer) -> Unit) {
        if (event is DashboardEvent.SetTemplateId) {
            useCase.repository.setTemplateId(event.templateId)
        }
    }

    override fun getTag(): String = "HandleSetTemplateIdBloc"
}
