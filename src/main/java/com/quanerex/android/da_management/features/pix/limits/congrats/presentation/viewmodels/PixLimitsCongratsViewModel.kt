/*
 * Drives the Pix limits congrats screen, deciding between re-authentication and a deep-link
 * action. Events arrive through onEvent. Amount validation either dispatches a re-auth effect or
 * calls getCongrats. getCongrats calls the use case on the IO dispatcher and turns the returned
 * deep link into a mobile-action effect. Every failure path goes through emitErrorState, which
 * replaces the view state with an error carrying a retry action and diagnostic context.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.pix.limits.congrats.domain.models.PixLimitsCongratsModel
import com.quanerex.android.da_management.features.pix.limits.congrats.domain.usecases.GetCongratsUseCase
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.effects.PixLimitsCongratsEffect
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.events.PixLimitsCongratsEvent
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.states.PixLimitsCongratsState
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts in a Ready state holding LoadingState, which is the same state the retry action restores.
 */
class PixLimitsCongratsViewModel(
    private val getCongratsUseCase: GetCongratsUseCase
) : FujiViewModel<PixLimitsCongratsState, PixLimitsCongratsEffect, PixLimitsCongratsEvent>(
    defaultState = FujiViewState.Ready(PixLimitsCongratsState.LoadingState)
) {

    private companion object {
        // Error messages
        const val ERROR_MESSAGE_AMOUNT_NULL = "Amount query parameter cannot be null or empty"
        const val ERROR_MESSAGE_CURRENT_AMOUNT_NULL = "Current Amount query parameter cannot be null or empty"
        const val ERROR_MESSAGE_OPERATION_ID_NULL = "Operation Id query parameter cannot be null or empty"

        const val SCREEN_KEY = "screen"
        const val IS_RESTYLING_KEY = "restyling"
        const val IS_RESTYLING_DEFAULT_VALUE = "true"

        // UI
        const val RETRY_TEXT = "Tentar novamente"
    }

    /**
     * A null amount or current amount stops validation with an error state before any comparison.
     */
    private fun amountValidation(model: PixLimitsCongratsModel) {
        val amount = model.amount ?: run {
            emitErrorState(throwable = IllegalArgumentException(ERROR_MESSAGE_AMOUNT_NULL), model = model)
            return
        }
        val currentAmount = model.currentAmount ?: run {
            emitErrorState(throwable = IllegalArgumentException(ERROR_MESSAGE_CURRENT_AMOUNT_NULL), model = model)
            return
        }

        // Only a strict increase needs re-auth. With amount 500 and currentAmount 300 it
        // dispatches LaunchReAuthEffect. With 300 and 300, or 200 and 300, it goes straight to
        // getCongrats.
        if (amount > currentAmount) {
            // An empty operation id is treated the same as null, so both produce the operation-id
            // error.
            val operationId = model.operationId.takeIf { !it.isNullOrEmpty() } ?: run {
                emitErrorState(throwable = IllegalArgumentException(ERROR_MESSAGE_OPERATION_ID_NULL), model = model)
                return
            }
            dispatchEffect(PixLimitsCongratsEffect.LaunchReAuthEffect(operationId))
        } else {
            getCongrats(model)
        }
    }

    /**
     * Builds an error state from any throwable, using extra fields only when it is a
     * TraceableError.
     */
    private fun emitErrorState(
        throwable: Throwable,
        model: PixLimitsCongratsModel
    ) {
        val traceableError = throwable as? TraceableError
        // Null ids become "unknown" for the journey and empty strings for the others. The amounts
        // go through toString, so a null amount is recorded as "null".
        val context: Map<String, String> = mapOf<String, String>(
            "journey_id" to (model.journeyId ?: "unknown"),
            "flow_id" to (model.flowId ?: ""),
            "current_amount" to model.currentAmount.toString(),
            "amount" to model.amount.toString(),
            "operation_id" to (model.operationId ?: ""),
            "limit_type" to (model.limitType ?: ""),
            SCREEN_KEY to "PixLimitsCongratsActivity",
            IS_RESTYLING_KEY to IS_RESTYLING_DEFAULT_VALUE,
            "x_request_id" to (traceableError?.requestId ?: "")
        )
        // The error code is the traceable error's code value parsed as an Int. If the throwable is
        // not a TraceableError, or the value is not numeric, it falls back to the validations
        // error code. The retry action only resets the state to LoadingState and fires no event
        // itself.
        forceState(
            FujiViewState.Error(
                throwable = throwable,
                data = FujiViewState.Error.Data(
                    errorCode = traceableError?.errorCode?.value?.toIntOrNull()
                        ?: DaManagementErrorCodes.PIX_LIMITS_CONGRATS_VALIDATIONS_ERROR.value.toInt(),
                    requestId = traceableError?.requestId,
                    statusCode = traceableError?.statusCode,
                    action = FujiViewState.Error.Action(
                        label = RETRY_TEXT,
                        onAction = { forceState(FujiViewState.Ready(PixLimitsCongratsState.LoadingState)) }
                    ),
                    stackTrace = traceableError?.stackTraceToString() ?: throwable.message,
                    requestHandlerMapping = context
                )
            )
        )
    }

    private fun getCongrats(model: PixLimitsCongratsModel) {
        // The use-case call and its handling both run in this IO coroutine, tied to the view
        // model's lifetime.
        viewModelScope.launch(Dispatchers.IO) {
            // A null journey id is sent as "unknown", matching the error context. The other fields
            // are passed through even when null.
            val result = getCongratsUseCase.fetchConfigDeeplink(
                journeyId = model.journeyId ?: "unknown",
                flowId = model.flowId,
                amount = model.amount,
                limitType = model.limitType
            )
            handleGetCongrats(result, model)
        }
    }

    private suspend fun handleGetCongrats(result: Result<String>, model: PixLimitsCongratsModel) {
        // onFailure is chained on the use-case result, so only a failed fetch reaches
        // emitErrorState. The action is dispatched only when ActionRouter parses the deep link
        // successfully.
        result.onSuccess { deepLink ->
            ActionRouter.getFromString(deepLink, null).onSuccess { action ->
                dispatchEffect(PixLimitsCongratsEffect.LaunchMobileActionEffect(action))
            }
        }.onFailure { throwable ->
            emitErrorState(throwable = throwable, model = model)
        }
    }

    override fun onEvent(event: PixLimitsCongratsEvent) {
        // Each event is handled synchronously except GetCongratsEvent, whose work continues in the
        // launched coroutine.
        when (event) {
            is PixLimitsCongratsEvent.AmountValidationEvent -> amountValidation(event.model)
            is PixLimitsCongratsEvent.GetCongratsEvent -> getCongrats(event.model)
            is PixLimitsCongratsEvent.OnReAuthFailureEvent -> emitErrorState(
                throwable = event.throwable,
                model = event.model
            )
        }
    }
}
