/*
 * On each Idle event, resets the profile items through the use case; the event carries no data and
 * nothing is sent back through onEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ResetProfileItemsUseCase

class UndoDeleteProfileBloc(
    private val useCase: ResetProfileItemsUseCase,
) : BlocEventHandler {

    override fun getTag() = "HandleUndoDeleteProfileBloc"
    override fun canHandle(event: BaseEvent) = event is BaseEvent.Idle
    override suspend fun handle(event: BaseEvent, onEvent: suspend (Any) -> Unit) {
        if (event !is BaseEvent.Idle) return
        useCase.resetProfileItems()
    }
}
