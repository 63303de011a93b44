/*
 * Stores a non-empty flow ID from a SaveFlowId event as the session's current flow after clearing
 * the use case's repository; other events and null or empty IDs change nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveFlowIdUseCase

/**
 * Handles saving the flow ID.
 *
 * @property saveFlowIdUseCase Use case for saving flow ID.
 */
class HandleSaveFlowIdBloc(
    private val saveFlowIdUseCase: SaveFlowIdUseCase
) : BlocEventHandler {

    override fun getTag(): String = TAG

    override suspend fun handle(
        event: BaseEvent,
        sendEvent: suspend (Any) -> Unit
    ) {
        if (event !is BaseEvent.SaveFlowId) return

        event.flowId.takeUnless { it.isNullOrEmpty() }?.let { id ->
            saveFlowIdUseCase.repository.clear()
            TransferSessionRepository.flowId = id
        }
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.SaveFlowId

    companion object {
        private const val TAG = "HandleSaveFlowIdBloc"
    }

}
