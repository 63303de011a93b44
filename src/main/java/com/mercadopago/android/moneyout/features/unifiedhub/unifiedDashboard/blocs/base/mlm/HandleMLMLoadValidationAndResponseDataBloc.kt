/*
 * Loads dashboard validations and the MLM dashboard response side by side for a
 * LoadValidationAndResponseData event, and turns each outcome into UI events through the supplied
 * sendEvent callback. A validation outcome can produce a Redirect2 or a ShowError event. A
 * dashboard outcome produces only a ShowError, and only on failure. A failure on either branch
 * also clears the cache of the repository behind the delete use case. The two branches share only
 * sendEvent and that cache-clearing step.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Outcome.Failure as Left
import com.mercadopago.android.moneyout.commons.utils.Outcome.Redirect as Right
import com.mercadopago.android.moneyout.commons.utils.Outcome.Success
import com.mercadopago.android.moneyout.commons.utils.buildErrorMap
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BlocEventHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardStaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMLMDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.Redirect2 as Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowError
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class HandleMLMLoadValidationAndResponseDataBloc(
    private val loadDashboardResponseUseCase: LoadMLMDashboardResponseUseCase,
    private val getDashboardValidationUseCase: GetDashboardStaticDataUseCase,
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase,
    private val setRecurrentModeTypeUseCase: SetTransferModeUseCase
) : BlocEventHandler {

    override fun getTag(): String = "HandleMLMLoadValidationAndResponseDataBloc"

    override suspend fun handle(event: BaseEvent, sendEvent: suspend (Any) -> Unit) {
        when (event) {
            is BaseEvent.LoadValidationAndResponseData -> {
                // coroutineScope waits for both launched children, so handle returns only after
                // both loads finish; an exception in one child cancels the other and is rethrown
                // to the caller.
                coroutineScope {
                    launch {
                        // Calls the static-data use case's repository directly instead of invoking
                        // the use case, passing the modal id to skip and the flow.
                        handleValidationsResponse(getDashboardValidationUseCase.repository.loadTransferFlowsDashboardValidation(event.skippedModalId, event.flow), sendEvent)
                    }
                    launch {
                        // The dashboard outcome comes back through the trailing lambda instead of
                        // as a return value, so the failure handling runs inside that callback.
                        loadDashboardResponseUseCase(event.flowId, event.flow) { dashboardResponse ->
                            handleDashboardResponse(dashboardResponse, sendEvent)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Accepts only LoadValidationAndResponseData, which matches the single real branch in handle.
     */
    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.LoadValidationAndResponseData

    private suspend fun handleDashboardResponse(
        dashboardResponse: Outcome<*, *, *>,
        sendEvent: suspend (Any) -> Unit
    ) {
        // Only Failure (imported as Left) emits anything here; Success and Redirect (imported as
        // Right) are dropped without an event, unlike in the validation handler.
        when (dashboardResponse) {
            is Left -> {
                // The failure payload is read from the Outcome's right field and must be an
                // Exception, or the cast throws before any event is sent.
                sendEvent.invoke(
                    ShowError(
                        exception = dashboardResponse.right as Exception,
                        extraData = buildErrorMap(
                            19,
                            null,
                            "handleResponseData",
                            "HandleMLMLoadValidationAndResponseDataBloc",
                            null
                        )
                    )
                )
                // Drop the locally cached dashboard data after a failure
                (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
            }
            is Success -> Unit
            is Right -> return
        }
    }

    private suspend fun handleValidationsResponse(
        dashboardValidations: Outcome<*, *, *>,
        sendEvent: suspend (Any) -> Unit
    ) {
        // A Redirect (aliased as Right) forwards its middle value, possibly null, as the target of
        // a Redirect2 event; Success sends nothing.
        when (dashboardValidations) {
            is Success -> {}
            is Right -> sendEvent.invoke(Redirect(dashboardValidations.middle as String?))
            is Left -> {
                // Uses the same error-map arguments as the dashboard path, so the two failures
                // carry identical extra data and differ only in their exception.
                sendEvent.invoke(
                    ShowError(
                        exception = dashboardValidations.right as Exception,
                        extraData = buildErrorMap(
                            19,
                            null,
                            "handleResponseData",
                            "HandleMLMLoadValidationAndResponseDataBloc",
                            null
                        )
                    )
                )
                // Drop the locally cached dashboard data after a failure
                (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
            }
        }
    }

    companion object
}
