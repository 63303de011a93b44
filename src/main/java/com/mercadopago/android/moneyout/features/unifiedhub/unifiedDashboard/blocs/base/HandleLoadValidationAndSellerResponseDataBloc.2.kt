/*
 * Handles a LoadValidationAndResponseData event by starting three concurrent jobs: storing the
 * recurrent mode type for the flow, loading either seller or dashboard data, and validating the
 * dashboard profiles. The validation outcome alone picks the result: Failure emits ShowError and
 * clears local data, Redirect2 emits a deeplink redirect, and Success2 waits for the mode type and
 * the loaded data before emitting the data's UI state. Like
 * HandleLoadValidationAndResponseDataBloc it has no canHandle, so only matching events may reach
 * it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.ResponseResult
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetRecurrentModeTypeUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowError
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HandleLoadValidationAndSellerResponseDataBloc(
    private val loadSellerOrDashboardResponseUseCase: LoadSellerOrDashboardResponseUseCase,
    private val dashboardValidationUseCase: GetDashboardProfilesUseCase,
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase,
    private val setRecurrentModeTypeUseCase: SetRecurrentModeTypeUseCase,
)  {

    suspend fun handleEvent(
        event: BaseEvent, updateState: suspend (newState: DashboardUiState) -> Unit,
    ) {
        // A different event type throws ClassCastException here, before the scope or any job is
        // started.
        event as BaseEvent.LoadValidationAndResponseData
        // All three asyncs are children of this scope, so handleEvent returns only after every one
        // of them finishes, including those whose results the chosen branch never awaits.
        coroutineScope {
            val seller = async {
                setRecurrentModeTypeUseCase(
                    recurrentModeFlowId = event.flowId,
                )
            }

            val response = async {
                loadSellerOrDashboardResponseUseCase(
                    flowId = event.flowId,
                    dashboardFlow = event.flow,
                    templateId = event.templateId,
                )
            }

            val validation = async {
                dashboardValidationUseCase(
                    dashboardFlow = event.flow,
                    skippedModalId = event.skippedModalId,
                )
            }
            // Only validation is awaited before branching, so a redirect or an error can be
            // emitted while the other two jobs are still running.
            when (val validationResponse = validation.await()) {
                is Outcome.Failure -> {
                    // ShowError carries the outcome's right value plus an error map built from
                    // this method's name and the class name.
                    updateState(
                        ShowError(
                            validationResponse.right,
                            errorMap = buildErrorMap(
                                functionName =
                                HandleLoadValidationAndSellerResponseDataBloc::handleEvent.name,
                                className =
                                "HandleLoadValidationAndSellerResponseDataBloc"
                            )
                        )
                    )
                    // This runs after the error state has been emitted, so the callback has
                    // already seen the failure when local data is cleared.
                    deleteLocalDataUseCase()
                }

                is Outcome.Redirect2 -> updateState(
                    Redirect2(deeplink = validationResponse.middle)
                )

                is Outcome.Success2 -> {
                    // The mode type must be stored before the loaded response is handled
                    seller.await()
                    // This is an extension call: the loaded ResponseResult converts itself to a UI
                    // state, which is then passed to updateState.
                    response.await().handleResponseData(updateState)
                }
            }
        }
    }

    private suspend fun ResponseResult.handleResponseData(
        updateState: suspend (newState: DashboardUiState) -> Unit,
    ) {
        updateState(toUiState())
    }
}
