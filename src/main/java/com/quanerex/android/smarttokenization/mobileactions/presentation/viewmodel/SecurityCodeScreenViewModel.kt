/*
 * Drives the security code screen: builds the initial Ready state from the config, turns UI events
 * into tracker calls, button state changes and one-shot actions, and tokenizes the entered code in
 * a coroutine. The button helpers change state only while it is Ready. A click disables the
 * button, marks it loading and starts tokenizing; on success the card's cap is cleared before the
 * completion action is sent.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.smarttokenization.core.track.model.OperationFriction
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CardIdRequest
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizeRequest
import com.quanerex.android.smarttokenization.mobileactions.presentation.mappers.CardDetailsDrawerMapper
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.SecurityCodeScreenConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SecurityCodeScreenViewModel(
    private val securityCodeConfig: SecurityCodeScreenConfig,
    private val dependencies: SecurityCodeScreenViewModelDependencies,
) : FujiViewModel<SecurityCodeScreenState, SecurityCodeAction, SecurityCodeScreenEvent>(FujiViewState.Loading()) {

    /**
     * Holds the in-flight tokenization request so it can be replaced by a new one or cancelled in
     * onCleared.
     */
    private var tokenizationJob: Job? = null

    init {
        // The base starts as Loading, and the screen switches to Ready at once with values built
        // only from the config, so the button helpers can act from the first event.
        updateState(FujiViewState.Ready(getSecurityCodeScreenState()))
    }

    override fun onEvent(event: SecurityCodeScreenEvent) {
        when (event) {
            is SecurityCodeScreenEvent.OnInitialize -> {
                handleInitialize()
            }

            is SecurityCodeScreenEvent.OnNavigateBack -> {
                handleNavigateBack()
            }

            is SecurityCodeScreenEvent.OnSecurityCodeFilled -> {
                handleButtonEnabled(event.isFilled)
            }

            is SecurityCodeScreenEvent.OnButtonClick -> {
                handleContinueButtonClick(event.securityCode)
            }

            is SecurityCodeScreenEvent.OnAbort -> {
                handleAbort()
            }

            is SecurityCodeScreenEvent.OnTrackAbort -> {
                handleTrackAbort()
            }
        }
    }

    private fun handleInitialize() {
        dependencies.tracker.trackInitialize(securityCodeConfig.flowType)
    }

    /**
     * Tracks the abort before sending the back action; handleTrackAbort only tracks it, and
     * handleAbort sends OnAbort instead.
     */
    private fun handleNavigateBack() {
        dependencies.tracker.trackAbort()
        dispatchEffect(SecurityCodeAction.OnNavigateBack)
    }

    private fun handleTrackAbort() {
        dependencies.tracker.trackAbort()
    }

    private fun buildCardInfo(
        cardId: String,
        withHashCvv: Boolean,
        cvv: String,
    ): TokenizeRequest {
        // The security code is always set; the stored ESC value for the card is looked up and
        // attached only when withHashCvv is true.
        val builder = TokenizeRequest.CardInfoBuilder(cardId).apply {
            this.securityCode = cvv
            if (withHashCvv) {
                this.esc = dependencies.escEngine
                    .engine
                    .getESC(cardId, null, null)
            }
        }

        return TokenizeRequest(
            cardInfoBuilder = builder,
        )
    }

    private fun tokenize(securityCode: String) {
        handleLoading()

        val cardInfo = buildCardInfo(
            securityCodeConfig.cardId,
            securityCodeConfig.withHashCvv,
            securityCode,
        )

        // Cancelling the earlier job first means a repeated request replaces the one still running
        // instead of running next to it.
        tokenizationJob?.cancel()
        tokenizationJob = viewModelScope.launch {
            // An exception thrown inside the block is caught by runCatching, and that result is
            // discarded, so such a throw ends the job without a completion action.
            runCatching {
                handleLoading()
                val result = dependencies.tokenizeUseCase.execute(cardInfo)
                if (result.isSuccess) {
                    val token = result.getOrThrow()
                    // The cap is cleared before the success action is sent; a failed result from
                    // clearing is only tracked and does not change the success action.
                    clearCap(cardId = cardInfo.cardId)
                    dispatchEffect(
                        SecurityCodeAction
                            .OnTokenizationCompleted(Result.success(token))
                    )
                } else {
                    result.exceptionOrNull()?.let { exception ->
                        dispatchEffect(
                            SecurityCodeAction
                                .OnTokenizationCompleted(Result.failure(exception))
                        )
                    }
                }
                handleLoading()
                result
            }
        }
    }

    /**
     * Tracks the cleared cap on success, or the error with CLEAR_CAP friction on failure, then
     * advances the loading progress once more.
     */
    private suspend fun clearCap(cardId: String) {
        val result = dependencies.clearEscCapUseCase.execute(CardIdRequest(cardId))
        if (result.isSuccess) {
            dependencies.tracker.trackClearCap(cardId)
        }
        result.exceptionOrNull()?.let {
            dependencies.tracker.trackError(x.f(it), OperationFriction.CLEAR_CAP)
        }
        handleLoading()
    }

    /**
     * Every text falls back to an empty string, and the card details fall back to null, when
     * cvvScreenDesign or that field is missing; the button starts at progress 0, disabled and not
     * loading.
     */
    private fun getSecurityCodeScreenState(): SecurityCodeScreenState {
        val inputState = InputState(
            securityCodeLength = securityCodeConfig.securityCodeLength
        )
        val viewState = with(securityCodeConfig.cvvScreenDesign) {
            ViewState(
                title = this?.title.orEmpty(),
                subtitle = this?.subtitle.orEmpty()
            )
        }

        val buttonState = with(securityCodeConfig.cvvScreenDesign) {
            ButtonState(
                text = this?.buttonTitle.orEmpty(),
                textLoading = this?.buttonLoadingTitle.orEmpty(),
                progressTimer = 0
            )
        }

        val cardState = with(securityCodeConfig.cvvScreenDesign) {
            CardState(
                cardDetailsData = this?.cardDetails?.let {
                    CardDetailsDrawerMapper(it)
                },
                lastFourDigits = this?.lastFourDigits.orEmpty(),
                accessibilityText = this?.accessibility?.cardInfo.orEmpty()
            )
        }

        return SecurityCodeScreenState(
            inputState = inputState,
            viewState = viewState,
            buttonState = buttonState,
            cardState = cardState
        )
    }

    /**
     * Acts only on a Ready state and returns the view state as it was before the update; callers
     * here ignore the return value.
     */
    private fun handleButtonEnabled(
        isEnabled: Boolean
    ) : FujiViewState<SecurityCodeScreenState> {
        with(state) {
            if (this is FujiViewState.Ready) {
                val newState = state.copy(
                    buttonState = state.buttonState.copy(isEnabled = isEnabled)
                )
                updateState(FujiViewState.Ready(newState))
            }
            return this
        }
    }

    private fun handleContinueButtonClick(securityCode: String) {
        handleLoading()
        // Disabling the button before tokenizing stops further clicks while the request runs.
        handleButtonEnabled(isEnabled = false)
        tokenize(securityCode = securityCode)
    }

    /**
     * Each call adds 20 to progressTimer and sets isLoading while keeping isEnabled. For example,
     * a click adds 20, tokenize adds 20 and the coroutine adds 20; then a success adds 20 in
     * clearCap and 20 at the end for a total of 100, while a failed result stops at 80.
     */
    private fun handleLoading() : FujiViewState<SecurityCodeScreenState> {
        with(state) {
            if (this is FujiViewState.Ready) {
                val newState = state.copy(
                    buttonState = state.buttonState.copy(
                        progressTimer = state.buttonState.progressTimer + 20,
                        isEnabled = state.buttonState.isEnabled,
                        isLoading = true
                    )
                )

                updateState(FujiViewState.Ready(newState))
            }

            return this
        }
    }

    private fun handleAbort() {
        dependencies.tracker.trackAbort()
        dispatchEffect(SecurityCodeAction.OnAbort)
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is also cancelled on clear; this call cancels the stored request in the
        // same step.
        tokenizationJob?.cancel()
    }
}
