/*
 * Drives the sweeping-accounts feedback screen: events arrive through processUiEvent, a fetch runs
 * in viewModelScope, and the response becomes either a redirect effect or a feedback state. States
 * live in a StateFlow that is mirrored into SavedStateHandle, so they survive process recreation.
 * Effects travel through a SharedFlow without replay. A successful fetch clears the repository
 * before its result is applied, and any exception thrown inside runCatching becomes an error state
 * with a fixed error code.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.exception.InvalidFeedbackException
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.FeedbackUiEffect.NoRedirect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.FeedbackUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.FeedbackUiEvent.BackPressed
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.FeedbackUiEvent.ReloadFeedback
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.FeedbackUiEvent.RetryFeedback
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.SweepingAccountsFeedbackUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.SweepingAccountsFeedbackUiState.ShowFeedbackUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.SweepingAccountsFeedbackUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.mapper.SweepingAccountsFeedbackMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.model.SweepingAccountsFeedbackAttrs
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackModel
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.TransactionDetailWithOperationTransactionData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class SweepingAccountsFeedbackViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SweepingAccountsData,
    private val mapper: SweepingAccountsFeedbackMapper,
) : ViewModel() {
    /**
     * Restores the state saved under UI_STATE_KEY, so a recreated view model resumes where it left
     * off. With nothing saved, it starts in the loading state.
     */
    private val initialUiState: SweepingAccountsFeedbackUiState = getUiStateSaved() ?: ShowLoadingUiState

    private val uiState = MutableStateFlow(initialUiState)

    /**
     * Has no replay or buffer, so an effect emitted while nothing is collecting is dropped rather
     * than kept for later collectors.
     */
    private val uiEffect = MutableSharedFlow<FeedbackUiEffect>()

    fun uiEffect() = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<SweepingAccountsFeedbackUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: FeedbackUiEvent) {
        when (uiEvent) {
            RetryFeedback,
            ReloadFeedback,
            -> getFeedback()
            BackPressed -> {
                goToBack()
            }
        }
    }

    private fun goToBack() {
        // Only a displayed feedback state can supply a back URL. While loading or in error, the
        // safe cast yields null and NoRedirect is emitted.
        val redirect =
            (uiState.value as? ShowFeedbackUiState)
                ?.feedback
                ?.backAction
                ?.deeplink
                ?.url

        redirect?.let { emitUiEffect(RedirectUiEffect(it)) } ?: emitUiEffect(NoRedirect)
    }

    private fun getFeedback() {
        viewModelScope.launch {
            // Loading is published before the request. An exception from the repository or from
            // handleFeedbackResponse lands in onFailure instead of crashing the coroutine.
            runCatching {
                updateUiState(ShowLoadingUiState)
                handleFeedbackResponse(repository.getFeedback())
            }.onSuccess { uiStateFeedback ->
                clearAllPreferences()
                // The else branch is needed because the result is typed Any.
                // handleFeedbackResponse only ever returns these two types.
                when (uiStateFeedback) {
                    is RedirectUiEffect -> emitUiEffect(uiStateFeedback)
                    is ShowFeedbackUiState -> updateUiState(uiStateFeedback)
                    else -> {}
                }
            }.onFailure { exception ->
                updateUiState(ShowErrorUiState(exception, ApiErrorNumber.SWEEPING_ACCOUNTS_FEEDBACK_ERROR_CODE.value))
            }
        }
    }

    private suspend fun clearAllPreferences() {
        repository.clear()
    }

    private fun emitUiEffect(newUiEffect: FeedbackUiEffect) {
        // Each emission runs in its own coroutine, so callers such as goToBack return at once even
        // while emit waits for collectors.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun getUiStateSaved(): SweepingAccountsFeedbackUiState? = savedStateHandle.get<SweepingAccountsFeedbackUiState>(UI_STATE_KEY)

    @Throws(InvalidFeedbackException::class)
    private fun handleFeedbackResponse(
        feedbackBaseResponse: BaseResponseApiModel<FeedbackModel<TransactionDetailWithOperationTransactionData>>,
    ): Any {
        val redirect = feedbackBaseResponse.redirect
        // A non-empty redirect takes priority over any model: a response with both a redirect URL
        // and a model yields only the redirect effect. A null or empty redirect falls through to
        // building the feedback.
        if (redirect != null && !redirect.isNullOrEmpty()) {
            return RedirectUiEffect(redirect)
        }

        // A response with neither a redirect nor a model throws InvalidFeedbackException, which
        // getFeedback turns into ShowErrorUiState.
        val feedbackModel = feedbackBaseResponse.model ?: throw InvalidFeedbackException()
        // Missing texts become an empty map instead of failing the response.
        val texts = feedbackBaseResponse.texts ?: emptyMap()
        // The first action with the BACK id becomes the feedback's back action
        val backAction: ActionAttrs? =
            feedbackBaseResponse.actions
                ?.firstOrNull { it.id == ActionId.BACK }
                ?.let { mapper.actionMapper.map(it) }
        // Tracking data comes from the model's own track field, and backAction stays null when no
        // BACK action exists.
        val feedbackAttrs = SweepingAccountsFeedbackAttrs(feedbackModel.track, feedbackModel, texts, backAction)
        return ShowFeedbackUiState(feedbackAttrs)
    }
    private fun updateUiState(newUiState: SweepingAccountsFeedbackUiState) {
        // The state is written to the handle before it is published, so a state restored after
        // recreation matches the one last shown.
        savedStateHandle[UI_STATE_KEY] = newUiState
        uiState.value = newUiState
    }

    private companion object {
        const val UI_STATE_KEY = "uiStateKey"
    }
}
