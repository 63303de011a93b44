/*
 * Turns screen events into a limit update and reports every outcome as an effect, never as a state
 * change. The requested amount is first checked against the current limit. A raise asks for
 * re-authentication through an effect, and anything else goes straight to the repository update. A
 * successful update carries a redirect link that ActionRouter resolves into a mobile action to
 * launch. Every failure path, including a failed re-authentication, goes through emitErrorState,
 * which only opens the model's error feedback deeplink.
 */
package com.quanerex.android.da_management.features.limits_cross_site.update.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.limits_cross_site.update.domain.models.LimitsUpdateModel
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.effects.LimitsUpdateEffect
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.events.LimitsUpdateEvent
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.states.LimitsUpdateState
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsUpdateBody
import com.quanerex.android.da_management.features.pix.limits.detail.network.DetailApi
import com.quanerex.android.da_management.features.pix.limits.detail.network.LimitsDetailRepository
import com.quanerex.android.da_management.network.NetworkResult2
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both dependencies have defaults, so the class can be built with no arguments. A different
 * dispatcher changes where the network call and the error routing run. The state stays at
 * LoadingState in this class.
 */
class LimitsUpdateViewModel(
    private val limitsDetailRepository: DetailApi = LimitsDetailRepository(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FujiViewModel<LimitsUpdateState, LimitsUpdateEffect, LimitsUpdateEvent>(
    FujiViewState.Ready(LimitsUpdateState.LoadingState),
) {

    /**
     * GetCongratsEvent enters the update step directly and skips the amount check that
     * AmountValidationEvent performs.
     */
    override fun onEvent(event: LimitsUpdateEvent) {
        when (event) {
            is LimitsUpdateEvent.AmountValidationEvent -> amountValidation(event.model)

            is LimitsUpdateEvent.GetCongratsEvent -> getCongrats(event.model)

            is LimitsUpdateEvent.OnReAuthFailureEvent -> emitErrorState(
                event.throwable,
                event.model,
            )
        }
    }

    /**
     * Worked cases: amount 500 with currentAmount 300 dispatches re-authentication. Amount 300
     * with currentAmount 300, or any lower amount, sends the update immediately. A missing amount
     * or current amount ends in error routing.
     */
    private fun amountValidation(model: LimitsUpdateModel) {
        val amount = model.amount
            ?: return emitErrorState(
                IllegalArgumentException(ERROR_MESSAGE_AMOUNT_NULL),
                model,
            )
        val currentAmount = model.currentAmount
            ?: return emitErrorState(
                IllegalArgumentException(ERROR_MESSAGE_CURRENT_AMOUNT_NULL),
                model,
            )

        // An increase over the current limit goes through re-authentication first
        if (amount > currentAmount) {
            // An empty operationId is treated the same as a missing one, so re-authentication is
            // never launched with a blank flow id.
            val operationId = model.operationId?.takeIf { it.isNotEmpty() } ?: return emitErrorState(
                IllegalArgumentException(ERROR_MESSAGE_OPERATION_ID_NULL),
                model,
            )

            dispatchEffect(
                LimitsUpdateEffect.LaunchReAuthEffect(
                    flowId = operationId,
                ),
            )
        } else {
            getCongrats(model)
        }
    }

    private fun getCongrats(model: LimitsUpdateModel) {
        viewModelScope.launch(ioDispatcher) {
            // The body always holds exactly one limit. A missing limitId is sent as an empty
            // string and a missing amount as 0f. The modification type is uppercased before the
            // enum lookup, so the match ignores case.
            val body = LimitsUpdateBody(
                limits = listOf(
                    LimitsUpdateBody.Limit(
                        id = model.limitId.orEmpty(),
                        newLimit = model.amount?.toFloat() ?: 0f,
                        modificationType = LimitsUpdateBody.Limit.ModificationType.valueOf(
                            model.modificationType?.uppercase().orEmpty(),
                        ),
                        modificationFlagOnly = false,
                    ),
                ),
            )

            // This flowId comes from a different model field than the operationId used for
            // re-authentication. When it is missing, an empty string is sent.
            val flowId = model.flowId.orEmpty()
            val response = limitsDetailRepository.updateLimits(
                body = body,
                flowId = flowId,
                isRestyling = model.isRestyling,
            )

            when (response) {
                is NetworkResult2.Failure -> emitErrorState(response.error, model)
                is NetworkResult2.Success -> {
                    // Exceptions raised while reading the response or resolving its redirect link
                    // are wrapped in a TraceableError, which carries a generic error code from
                    // DaManagementErrorCodes.
                    try {
                        // A null response value counts as an unknown error. A redirect link that
                        // ActionRouter cannot resolve dispatches nothing, because only onSuccess
                        // is handled.
                        response.value?.also {
                            ActionRouter.getFromString(it.redirectLink, null)
                                .onSuccess { action ->
                                    dispatchEffect(LimitsUpdateEffect.LaunchMobileActionEffect(action))
                                }
                        } ?: emitErrorState(
                            IllegalArgumentException(ERROR_MESSAGE_UPDATE_UNKNOWN_ERROR),
                            model,
                        )
                    } catch (ex: Exception) {
                        emitErrorState(
                            TraceableError(
                                ex,
                                errorCode = DaManagementErrorCodes.toGenericError(ex).errorCode,
                            ),
                            model,
                        )
                    }
                }
            }
        }
    }

    /**
     * The outcome depends only on the model's errorFeedbackDeeplink. Without it the call ends
     * silently, and a deeplink that ActionRouter fails to resolve also dispatches no effect.
     */
    private fun emitErrorState(throwable: Throwable, model: LimitsUpdateModel) {
        viewModelScope.launch(ioDispatcher) {
            val errorFeedbackDeeplink = model.errorFeedbackDeeplink ?: return@launch

            ActionRouter.getFromString(errorFeedbackDeeplink, null).onSuccess {
                dispatchEffect(LimitsUpdateEffect.LaunchMobileActionEffect(it))
            }
        }
    }

    private companion object {
        const val ERROR_MESSAGE_AMOUNT_NULL =
            "Amount query parameter cannot be null or empty"
        const val ERROR_MESSAGE_CURRENT_AMOUNT_NULL =
            "Current Amount query parameter cannot be null or empty"
        const val ERROR_MESSAGE_OPERATION_ID_NULL =
            "Operation Id query parameter cannot be null or empty"
        const val ERROR_MESSAGE_UPDATE_UNKNOWN_ERROR =
            "An unknown error occurred updating the limit"
    }
}
