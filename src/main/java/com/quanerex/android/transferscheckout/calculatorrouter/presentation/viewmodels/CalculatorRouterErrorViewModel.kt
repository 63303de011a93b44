package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.google.android.gms.internal.mlkit_vision_common.J2
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.local.CalculatorRouterLocalDataSource
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorSimulateUseCase

/**
 * ViewModel handling error states in the Calculator Router feature of the Transfers Checkout module.
 * Extends [FujiViewModel] with Unit-typed event handling for view errors.
 *
 * @property errorModel The domain model containing detailed error information
 */
class CalculatorRouterErrorViewModel(
    private val errorModel: CalculatorRouterError,
    private val getCalculatorRouterErrorUseCase: CalculatorSimulateUseCase,
) : FujiViewModel<Unit, Unit, Unit>() {

    /**
     * Null requestId and screenName become empty strings in contextData, while traceId keeps the
     * nullable requestId.
     */
    private val errorData: FujiViewState.Error.Data = with(errorModel) {
        FujiViewState.Error.Data(
            type = errorCode,
            paths = detail,
            contextData = mapOf(
                "journey_id" to journeyId,
                "flow_id" to flowId,
                "x_request_id" to (requestId ?: ""),
                "screen" to (screenName ?: ""),
                IS_RESTYLING_KEY to IS_RESTYLING_DEFAULT_VALUE,
            ),
            statusCode = statusCode,
            traceId = requestId
        )
    }

    /**
     * getAndSet(null) consumes the stored error, so only the first error screen created afterwards
     * sees it. Later ones fall back to an Exception built from detail.
     */
    init {
        // Takes the stored error and clears it, falling back to the model's detail
        val exception = CalculatorRouterLocalDataSource.lastError.getAndSet(null)?.exception
            ?: Exception(errorModel.detail)
        val errorState = FujiViewState.Error(exception, errorData)
        // The view track is sent once per instance, before the error state is published.
        sendErrorViewTrack()
        updateState(errorState)
    }

    /**
     * Generic types are Unit, so there are no events to react to.
     */
    override fun onEvent(event: Unit) {
        // Unit events are ignored in error state
    }

    private fun sendErrorViewTrack() {
        J2.a(
            TrackType.VIEW,
            "/transfer/checkout/calculator_router/generic_error",
            mapOf(
                "flow_id" to errorModel.flowId,
                "journey_id" to errorModel.journeyId,
            ),
        )
    }

    /**
     * The restyling flag is always sent as "true" in the error context data.
     */
    private companion object {
        @Deprecated("Waiting for the implementation of the SDK restyling in this app.")
        const val IS_RESTYLING_DEFAULT_VALUE = "true"
        @Deprecated("Waiting for the implementation of the SDK restyling in this app.")
        const val IS_RESTYLING_KEY = "restyling"
    }
}
