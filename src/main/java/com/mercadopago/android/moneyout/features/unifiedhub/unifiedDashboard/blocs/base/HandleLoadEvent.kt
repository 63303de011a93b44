package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The MP3 load of a LoadValidationAndResponseData: sets the transfer mode from the flow id, then
 * runs the transfer-flows validation and the dashboard load side by side. Every emission of the
 * load goes to handleDashboardResponse.
 */
internal suspend fun HandleLoadValidationAndSellerResponseDataMP3Bloc.handleLoadEvent(
    loadSellerOrDashboardResponseUseCase: LoadSellerOrDashboardMP3ResponseUseCase,
    sendEvent: suspend (Any) -> Unit,
    event: BaseEvent.LoadValidationAndResponseData
) = coroutineScope {
    setRecurrentModeTypeUseCase.setMode(event.flowId)
    launch {
        emitValidation(
            getDashboardValidationUseCase.repository.loadTransferFlowsDashboardValidation(event.skippedModalId, event.flow),
            sendEvent,
            getTag()
        )
    }
    launch {
        loadSellerOrDashboardResponseUseCase.loadDashboardResponse(event.flowId, event.flow, event.templateId) {
            handleDashboardResponse(it, sendEvent)
        }
    }
}
