/*
 * Runs one post-remedy mobile action and always ends in a feedback effect. The constructor builds
 * a Ready state from the three identifiers and a label chosen by operation type. Init then either
 * fires ExecuteAction or, if any identifier is missing, shows error feedback at once.
 * ExecuteAction sets isLoading, runs the action on viewModelScope and sends its outcome back
 * through onEvent as ActionResult. That result clears isLoading and shows either the returned
 * FeedbackModel or error feedback.
 */
package com.quanerex.android.congrats.v2.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.quanerex.android.congrats.CongratsSdkResourceIds
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.PostRemedyErrorFeedbackUseCase
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.model.action.PostRemedyMobileAction
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.v2.model.RestyledOperationType
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PostRemedyViewModel(
    private val actionClient: ActionClient,
    private val postRemedyErrorFeedbackUseCase: PostRemedyErrorFeedbackUseCase,
    private val checkoutSessionId: String?,
    private val challengeStatus: String?,
    private val challengeType: String?,
    private val homeDeeplink: String?,
    stringLookupProvider: StringLookupProvider,
    operationType: String?
) : FujiViewModel<
    PostRemedyState,
    PostRemedyEffect,
    PostRemedyEvent
>(
    FujiViewState.Ready(
        createInitialState(
            checkoutSessionId = checkoutSessionId,
            challengeStatus = challengeStatus,
            challengeType = challengeType,
            operationType = operationType,
            stringLookupProvider = stringLookupProvider
        )
    )
) {

    // Starts the flow at construction, so the screen never has to send the first event.
    init {
        initializeViewModel()
    }

    private fun initializeViewModel() {
        // This checks the constructor arguments rather than state.hasValidParameters. Both come
        // from areParametersValid on the same values, so they agree.
        if (areParametersValid(checkoutSessionId, challengeStatus, challengeType)) {
            onEvent(PostRemedyEvent.ExecuteAction)
        } else {
            // The session id is passed as received, even when it is null or empty.
            val feedbackModel = postRemedyErrorFeedbackUseCase.execute(checkoutSessionId, homeDeeplink)
            dispatchEffect(PostRemedyEffect.ShowFeedbackEffect(feedbackModel))
        }
    }

    override fun onEvent(event: PostRemedyEvent) {
        when (event) {
            is PostRemedyEvent.ExecuteAction -> executePostRemedyAction()
            is PostRemedyEvent.ActionResult -> handleActionResult(event.result)
        }
    }

    private fun executePostRemedyAction() {
        // onEvent is public, so ExecuteAction can arrive again later. If the state is not Ready,
        // the event does nothing.
        val currentState = state
        if (currentState is FujiViewState.Ready) {
            val currentUiState = currentState.state
            // This rejects the call if the parameters were invalid at construction or the stored
            // session id is null or empty.
            if (!currentUiState.hasValidParameters ||
                currentUiState.checkoutSessionId.isNullOrEmpty()
            ) {
                val feedbackModel = postRemedyErrorFeedbackUseCase.execute(
                    currentUiState.checkoutSessionId, homeDeeplink
                )
                dispatchEffect(PostRemedyEffect.ShowFeedbackEffect(feedbackModel))
                return
            }

            // The loading flag is set before the coroutine starts. handleActionResult is what
            // clears it again.
            val newUiState = currentUiState.copy(isLoading = true)
            updateState(FujiViewState.Ready(newUiState))

            viewModelScope.launch {
                runCatching {
                    // The orEmpty calls change nothing at runtime, because hasValidParameters
                    // already required both values to be non-empty.
                    val remedyAction = PostRemedyMobileAction(
                        checkoutSessionId = currentUiState.checkoutSessionId,
                        challengeStatus = currentUiState.challengeStatus.orEmpty(),
                        challengeType = currentUiState.challengeType.orEmpty()
                    )
                    // The return value goes into ActionResult unchanged. A thrown exception is
                    // wrapped in Result.failure instead, so handleActionResult always receives a
                    // Result.
                    ActionExecutor.execute(actionClient, remedyAction)
                }.onSuccess { feedbackModel ->
                    onEvent(PostRemedyEvent.ActionResult(feedbackModel))
                }.onFailure { exception ->
                    onEvent(PostRemedyEvent.ActionResult(Result.failure<Any>(exception)))
                }
            }
        }
    }

    // Loading is cleared first, for success and failure alike. The feedback effect is then chosen
    // from the result.
    private fun handleActionResult(result: Result<Any?>) {
        val currentState = state
        if (currentState is FujiViewState.Ready) {
            val updatedState = currentState.state.copy(isLoading = false)
            updateState(FujiViewState.Ready(updatedState))
        }

        val resultHasError = result.isFailure
        val resultValue = result.getOrNull()
        // Only a successful result whose value is a FeedbackModel is shown directly. A failure, a
        // null value or any other type falls back to error feedback; for example,
        // Result.success("ok") leads to the error path.
        if (resultValue is FeedbackModel && !resultHasError) {
            dispatchEffect(PostRemedyEffect.ShowFeedbackEffect(resultValue))
        } else {
            // This path passes null as the session id, unlike the two earlier error paths, which
            // pass the id they checked.
            val feedbackModel = postRemedyErrorFeedbackUseCase.execute(null, homeDeeplink)
            dispatchEffect(PostRemedyEffect.ShowFeedbackEffect(feedbackModel))
        }
    }

    companion object {
        /**
         * All three values must be non-null and non-empty. For example, ("abc", "", "x") gives
         * false. A blank string such as " " still counts as present.
         */
        private fun areParametersValid(
            checkoutSessionId: String?,
            challengeStatus: String?,
            challengeType: String?
        ): Boolean {
            return !checkoutSessionId.isNullOrEmpty() &&
                !challengeStatus.isNullOrEmpty() &&
                !challengeType.isNullOrEmpty()
        }

        private fun createInitialState(
            checkoutSessionId: String?,
            challengeStatus: String?,
            challengeType: String?,
            operationType: String?,
            stringLookupProvider: StringLookupProvider
        ): PostRemedyState {
            // This is computed once and stored, so later events read it from state instead of
            // rechecking.
            val hasValidParameters = areParametersValid(checkoutSessionId, challengeStatus, challengeType)

            // Get operation type label based on restyled operation type
            val restyledOperationType = RestyledOperationType.fromString(operationType)
            // PAYMENT and TRANSFER share the payment description, and REQUEST_MONEY uses the
            // transfer description. Every other value that fromString returns gets the generic
            // description.
            val operationTypeLabel = when (restyledOperationType) {
                RestyledOperationType.PAYMENT,
                RestyledOperationType.TRANSFER -> {
                    stringLookupProvider.getString(
                        CongratsSdkResourceIds.congrats_sdk_fallback_post_remedy_payment_description
                    )
                }
                RestyledOperationType.REQUEST_MONEY -> {
                    stringLookupProvider.getString(
                        CongratsSdkResourceIds.congrats_sdk_fallback_post_remedy_transfer_description
                    )
                }
                else -> {
                    stringLookupProvider.getString(
                        CongratsSdkResourceIds.congrats_sdk_fallback_post_remedy_description
                    )
                }
            }

            // The label is resolved here, at construction, so it stays fixed afterwards.
            // errorMessage starts as null, and nothing in this class sets it.
            return PostRemedyState(
                isLoading = false,
                checkoutSessionId = checkoutSessionId,
                challengeStatus = challengeStatus,
                challengeType = challengeType,
                errorMessage = null,
                hasValidParameters = hasValidParameters,
                loadingLabel = operationTypeLabel
            )
        }
    }
}
