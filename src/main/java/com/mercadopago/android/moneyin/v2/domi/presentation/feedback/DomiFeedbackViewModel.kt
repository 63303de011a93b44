/*
 * Runs the feedback screen: processUiEvent maps fragment events to loading, fetching or a back
 * effect, and getFeedback asks the repository for the feedback and turns the response into a
 * screen state or a redirect effect. updateUiState writes each state to both the StateFlow and the
 * SavedStateHandle, so a recreated view model resumes from it. Effects are one-shot and travel
 * through a SharedFlow. Fetching starts only after a retry, a button click or the screen turning
 * visible.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.exception.InvalidFeedbackException
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.mapper.FeedbackMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.model.FeedbackAttrs
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.DefaultTransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DomiFeedbackViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: FeedbackMapper
) : ViewModel() {

    /**
     * Restores the last saved state if there is one, else starts in loading; no fetch begins here.
     */
    private val initialUiState: DomiFeedbackUiState = getUiStateSaved() ?: DomiFeedbackUiState.ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, not queued.
     */
    private val uiEffect = MutableSharedFlow<DomiFeedbackUiEffect>()

    fun uiEffect(): SharedFlow<DomiFeedbackUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<DomiFeedbackUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: FeedbackUiEvent) {
        when (uiEvent) {
            FeedbackUiEvent.CloseUiEvent -> emitUiEffect(DomiFeedbackUiEffect.BackUiEffect)
            FeedbackUiEvent.RetryUiEvent -> {
                updateUiState(DomiFeedbackUiState.ShowLoadingUiState)
                getFeedback()
            }
            FeedbackUiEvent.ButtonClickUiEvent -> {
                updateUiState(DomiFeedbackUiState.ShowLoadingUiState)
                getFeedback()
            }
            is FeedbackUiEvent.VisibilityChangedUiEvent -> {
                // Hiding the screen resets it to loading, so showing it again fetches fresh
                // feedback from a loading state.
                when (uiEvent.isHidden) {
                    true -> updateUiState(DomiFeedbackUiState.ShowLoadingUiState)
                    false -> getFeedback()
                }
            }
        }
    }

    private fun getUiStateSaved(): DomiFeedbackUiState? = savedStateHandle.get<DomiFeedbackUiState>("uiStateKey")

    private fun updateUiState(newUiState: DomiFeedbackUiState) {
        // Saved under the same key getUiStateSaved reads, so the state outlives process
        // recreation.
        savedStateHandle["uiStateKey"] = newUiState
        uiState.value = newUiState
    }

    private fun emitUiEffect(newUiEffect: DomiFeedbackUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    /**
     * An exception from the repository call or from handleFeedbackResponse ends in
     * ShowErrorUiState with the domi feedback error code; on success the repository preferences
     * are cleared before the result is applied.
     */
    private fun getFeedback() {
        viewModelScope.launch {
            runCatching {
                repository.getFeedback()
            }.mapCatching { feedbackBaseResponse ->
                handleFeedbackResponse(feedbackBaseResponse)
            }.onSuccess { uiStateResult ->
                clearAllPreferences()
                // handleFeedbackResponse returns only these two types, so one branch always runs.
                when (uiStateResult) {
                    is DomiFeedbackUiEffect.RedirectUiEffect -> emitUiEffect(uiStateResult)
                    is DomiFeedbackUiState.ShowFeedbackUiState -> updateUiState(uiStateResult)
                }
            }.onFailure { throwable ->
                updateUiState(DomiFeedbackUiState.ShowErrorUiState(throwable, ApiErrorNumber.DOMI_FEEDBACK_ERROR_CODE.value))
            }
        }
    }

    private suspend fun clearAllPreferences() {
        repository.clearAllPreferences()
    }

    /**
     * Returns Any because it yields either an effect or a state. For example, a null or empty
     * redirect gives ShowFeedbackUiState built from model, its track and texts (an empty map if
     * absent), while a non-empty redirect string gives RedirectUiEffect with that string. A
     * missing model throws InvalidFeedbackException.
     */
    private fun handleFeedbackResponse(feedbackBaseResponse: BaseResponseApiModel<FeedbackModel<DefaultTransactionData>>): Any =
        when (val redirect = feedbackBaseResponse.redirect) {
            null -> DomiFeedbackUiState.ShowFeedbackUiState(FeedbackAttrs(
                (feedbackBaseResponse.model ?: throw InvalidFeedbackException()).track,
                feedbackBaseResponse.model ?: throw InvalidFeedbackException(),
                feedbackBaseResponse.texts ?: emptyMap()
            ))
            else -> when (!redirect.isNullOrEmpty()) {
                // Only a redirect that is not empty becomes an effect. Any other redirect
                // still needs the model.
                true -> DomiFeedbackUiEffect.RedirectUiEffect(redirect)
                else -> DomiFeedbackUiState.ShowFeedbackUiState(FeedbackAttrs(
                    (feedbackBaseResponse.model ?: throw InvalidFeedbackException()).track,
                    feedbackBaseResponse.model ?: throw InvalidFeedbackException(),
                    feedbackBaseResponse.texts ?: emptyMap()
                ))
            }
        }
}
