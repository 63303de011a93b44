/*
 * Loads dashboard data and its validation in parallel for a LoadValidationAndResponseData event,
 * then turns the validation outcome into a UI state. The validation decides the path: a failure
 * emits ShowError and then deletes local data, a redirect emits Redirect2 with the returned URL,
 * and success waits for the loaded response and emits its UI state. The class does not implement
 * BlocEventHandler, so callers must route only the matching event to handleEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.DashboardResponseResult
import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardHeaderUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowError
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HandleLoadValidationAndResponseDataBloc(
    private val loadDashboardResponseUseCase: LoadDashboardResponseUseCase,
    private val dashboardValidationUseCase: GetDashboardHeaderUseCase,
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase,
) {

    suspend fun handleEvent(
        event: BaseEvent,
        updateState: suspend (DashboardUiState) -> Unit
    ): Unit = coroutineScope {
        // This is an unchecked cast: any other event type throws ClassCastException before either
        // request starts.
        event as BaseEvent.LoadValidationAndResponseData

        // Started first so that the response load overlaps with the validation call; both jobs are
        // children of this coroutineScope.
        val responseDeferred = async {
            loadDashboardResponseUseCase(
                event.templateId,
                event.flowId
            )
        }

        val validationDeferred = async {
            (dashboardValidationUseCase.repository as DashboardResponseRepositoryImpl)
                .getDashboardValidation(event.skippedModalId, event.flowId)
        }

        // Validation is awaited first. On Failure or Redirect the response result is never read,
        // yet coroutineScope still waits for that child to finish before handleEvent returns, and
        // an exception from it fails the whole scope.
        val validationResult = validationDeferred.await()
        when (validationResult) {
            is Outcome.Failure -> {
                // The error state is emitted before the local data is deleted, so the callback has
                // received the error even if deleteLocalData then throws.
                updateState(
                    ShowError(
                        exception = validationResult.left,
                        errorMap = buildErrorMap(
                            method = "handleEvent",
                            blocName = "HandleLoadValidationAndResponseDataBloc"
                        )
                    )
                )
                (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).deleteLocalData()
            }

            is Outcome.Redirect -> {
                updateState(
                    Redirect2(
                        url = validationResult.middle
                    )
                )
            }

            // The response is only awaited once the validation has passed.
            is Outcome.Success2 -> {
                val currentResponseData = responseDeferred.await()
                handleResponseData(
                    dashboardResponseEntity = currentResponseData,
                    updateState = updateState
                )
            }
        }
    }

    private suspend fun handleResponseData(
        dashboardResponseEntity: DashboardResponseResult,
        updateState: suspend (DashboardUiState) -> Unit
    ) {
        // The conversion is left to the result's toUiState, and the state it returns is emitted
        // unchanged.
        updateState(dashboardResponseEntity.toUiState())
    }
}
