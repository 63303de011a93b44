/*
 * Runs the cash-in use case for a submitted id and publishes the outcome, either a loaded feedback
 * state on uiState or an error event on errorEvents. Both flows are injected, so their owner
 * collects them. Work runs in viewModelScope and is cancelled when the view model is cleared.
 */
package com.quanerex.android.cash_rails.cashin.express.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.cashin.express.domain.usecase.CashinUseCase
import com.quanerex.android.cash_rails.cashin.express.presentation.model.CashinUiModel
import com.quanerex.android.cash_rails.feedback.model.FailureFeedback
import com.quanerex.android.cash_rails.feedback.model.SuccessFeedback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DelayViewModel(
    private val cashinUseCase: CashinUseCase,
    private val errorEvents: MutableSharedFlow<UiEvent>,
    private val uiState: MutableStateFlow<FeedbackUiState>
) : ViewModel() {

    fun processUiEvent(uiEvent: UiEvent) {
        viewModelScope.launch {
            val result = runCatching {
                // An event that is not a SubmitUiEvent makes this cast throw inside runCatching,
                // so it is reported through onFailure as an ErrorEvent.
                cashinUseCase.execute((uiEvent as SubmitUiEvent).id)
            }
            result.onSuccess { cashinResult ->
                if (cashinResult == null) {
                    // A null use-case result is reported as an error with no throwable.
                    handlerEmitError(null)
                } else {
                    // Only the exact string "SUCCESS" maps to SuccessFeedback, and any other
                    // status gives FailureFeedback.
                    val status = if (cashinResult.status == "SUCCESS") {
                        SuccessFeedback
                    } else {
                        FailureFeedback
                    }
                    uiState.emit(
                        FeedbackLoadedState(
                            cashinUiModel = CashinUiModel(
                                title = cashinResult.title,
                                message = cashinResult.message,
                                button = cashinResult.button,
                                status = status
                            )
                        )
                    )
                }
            }
            result.onFailure {
                handlerEmitError(it)
            }
        }
    }

    /**
     * Emits from its own coroutine, so callers do not suspend, and wraps the throwable, or null,
     * in ErrorEvent.
     */
    private fun handlerEmitError(error: Throwable?) {
        viewModelScope.launch {
            errorEvents.emit(ErrorEvent(error))
        }
    }
}
