package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.toResult2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardHeaderUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the dashboard validation and the dashboard load of a LoadValidationAndResponseData side by
 * side: the validation outcome is emitted as a redirect or an error, the load result goes to the
 * bloc's handleResponseData (which clears the cache of [deleteLocalDataUseCase] on failure).
 */
internal object CacheManager {

    suspend fun manageSyncAndAsync(
        bloc: HandleLoadValidationAndResponseDataBloc,
        event: BaseEvent.LoadValidationAndResponseData,
        emitState: suspend (Any) -> Unit,
        getDashboardValidationUseCase: GetDashboardHeaderUseCase,
        loadDashboardResponseUseCase: LoadDashboardResponseUseCase,
        deleteLocalDataUseCase: DeleteLocalDataUseCase2
    ) = coroutineScope {
        launch {
            emitValidation(
                getDashboardValidationUseCase.repository.loadDashboardValidation(event.skippedModalId, event.flowId),
                emitState,
                bloc.getTag()
            )
        }
        launch {
            bloc.handleResponseData(loadDashboardResponseUseCase(event.templateId, event.flowId).toResult2(), emitState)
        }
    }
}
