/*
 * Handles SaveFlowId in two steps. It clears the repository of the injected TransferUseCase, then
 * stores the event's flowId in TransferSessionRepository.flowId.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleSaveFlowIdBloc(
    private val saveFlowIdUseCase: TransferUseCase
) : BaseBloc() {

    private val blocName = "HandleSaveFlowIdBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (Any) -> Unit) {
        val saveFlowIdData = event as DashboardAction.SaveFlowId
        saveFlowIdUseCase.repository.clear()
        // TransferSessionRepository is accessed through its type rather than an injected instance,
        // so the stored flowId is visible to any code that reads it there, not only to users of
        // this bloc.
        TransferSessionRepository.flowId = saveFlowIdData.flowId
    }

    companion object
}
