/*
 * Runs three loads for a LoadValidationAndResponseData event concurrently in the caller's scope:
 * setting the recurrent mode type, loading the dashboard response and loading transfer-flow
 * validation. The dashboard response reaches the bloc through a callback, while the validation
 * result goes to the bloc only after the other two jobs finish.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * This lambda class is used to handle a
 * `BaseEvent.LoadValidationAndResponseData`
 * in parallel.
 */
internal class HandleEventLambda(
    private val bloc: HandleMLMLoadValidationAndResponseDataBloc,
    private val updateState: suspend (DashboardUiState) -> Unit,
    private val event: BaseEvent
) {

    /**
     * Every cast requires the event to be a LoadValidationAndResponseData; otherwise the async
     * block throws ClassCastException, which is rethrown at its await.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        val updateModeTypeDeferred = coroutineScope.async {
            bloc.setRecurrentModeTypeUseCase.invoke((event as BaseEvent.LoadValidationAndResponseData).flowId)
        }

        val dashboardDataDeferred = coroutineScope.async {
            bloc.loadDashboardResponseUseCase.invoke((event as BaseEvent.LoadValidationAndResponseData).flowId, (event as BaseEvent.LoadValidationAndResponseData).flow) {
                bloc.handleDashboardResponse(it, updateState)
            }
        }

        val validationDeferred = coroutineScope.async {
            (bloc.getDashboardValidationUseCase.repository as DashboardResponseRepositoryImpl).loadTransferFlowsDashboardValidation((event as BaseEvent.LoadValidationAndResponseData).skippedModalId, (event as BaseEvent.LoadValidationAndResponseData).flow)
        }

        // Awaiting these first means the validation state is applied only after both the mode
        // update and the dashboard load complete, even if validation finished earlier.
        updateModeTypeDeferred.await()
        dashboardDataDeferred.await()
        bloc.handleValidationsResponse(validationDeferred.await(), updateState)
    }
}
