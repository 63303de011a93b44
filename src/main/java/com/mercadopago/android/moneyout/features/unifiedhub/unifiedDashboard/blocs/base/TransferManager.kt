package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.toResult2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Seller form of [CacheManager]: sets the transfer mode from the flow id first, then runs the
 * dashboard validation and the seller-or-dashboard load side by side.
 */
internal object TransferManager {

    suspend fun manageSyncAndAsync(
        bloc: HandleLoadValidationAndSellerResponseDataBloc,
        event: BaseEvent.LoadValidationAndResponseData,
        emitState: suspend (Any) -> Unit,
        getDashboardValidationUseCase: GetDashboardProfilesUseCase,
        loadSellerOrDashboardResponseUseCase: LoadSellerOrDashboardResponseUseCase,
        setRecurrentModeTypeUseCase: SetTransferModeUseCase,
        deleteLocalDataUseCase: DeleteLocalDataUseCase2
    ) = coroutineScope {
        setRecurrentModeTypeUseCase.setMode(event.flowId)
        launch {
            emitValidation(
                getDashboardValidationUseCase.repository.loadDashboardValidation(event.skippedModalId, event.flowId),
                emitState,
                bloc.getTag()
            )
        }
        launch {
            bloc.handleResponseData(
                loadSellerOrDashboardResponseUseCase(event.flowId, event.flow, event.templateId).toResult2(),
                emitState
            )
        }
    }
}
