/*
 * Builds the state for the calculator router's error screen from a CalculatorRouterError and
 * records a view event each time it is constructed. On construction it takes any exception left in
 * CalculatorRouterLocalDataSource.lastError and otherwise creates a new Exception from the error's
 * detail. It then packs that exception and the error's fields into one ErrorState held in a
 * MutableStateFlow. Because lastError is set to null, a second holder created before a new error
 * is stored gets the detail-based exception instead.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.google.android.gms.internal.mlkit_vision_common.J2
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.local.CalculatorRouterLocalDataSource
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorSimulateUseCase
import com.quanerex.android.transferscheckout.commons.states.ErrorState

import kotlinx.coroutines.flow.MutableStateFlow

class CalculatorRouterErrorStateHolder(
    errorModel: CalculatorRouterError,
    getCalculatorRouterErrorUseCase: CalculatorSimulateUseCase
) {

    /**
     * Assigned exactly once, in init, before trackError runs.
     */
    val state: MutableStateFlow<ErrorState>

    init {
        // Takes the stored error once and clears it.
        val exception = CalculatorRouterLocalDataSource.lastError.getAndSet(null)
            ?.exception
            ?: Exception(errorModel.detail)

        state = MutableStateFlow(
            ErrorState(
                code = errorModel.errorCode,
                detail = errorModel.detail,
                extraData = buildMap {
                    put("journey_id", errorModel.journeyId)
                    put("flow_id", errorModel.flowId)
                    // A null requestId or screenName becomes an empty string, so extraData always
                    // holds all four keys.
                    put("x_request_id", errorModel.requestId ?: "")
                    put("screen", errorModel.screenName ?: "")
                },
                statusCode = errorModel.statusCode,
                requestId = errorModel.requestId,
                exception = exception,
            ),
        )

        // Runs on every construction, after state is assigned.
        trackError(errorModel)
    }

    private fun trackError(errorModel: CalculatorRouterError) {
        J2.a(
            TrackType.VIEW,
            "/transfer/checkout/calculator_router/generic_error",
            mapOf(
                "flow_id" to errorModel.flowId,
                "journey_id" to errorModel.journeyId,
            ),
        )
    }
}
