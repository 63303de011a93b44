/*
 * Checks an express cash-in by the id in an init event and routes the result to one of three
 * outcomes: an unknown error for a null response, feedback for a response, or an error event for
 * anything thrown.
 */
package com.quanerex.android.cash_rails.cashin.express.presentation.delay

import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.cashin.express.presentation.delay.model.DelayFeedbackModel
import com.quanerex.android.cash_rails.feedback.model.FailureFeedback
import com.quanerex.android.cash_rails.feedback.model.SuccessFeedback
import kotlinx.coroutines.launch

internal class ProcessUiEventAction(
    private val viewModel: DelayViewModel,
    private val uiEvent: DelayUiEvent,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun execute() {
        // runCatching catches every Throwable, so a uiEvent that is not UiEventInit fails the cast
        // here and ends in onFailure.
        runCatching {
            viewModel.checkExpressCashinUseCase(
                cashInId = (uiEvent as UiEventInit).value,
            )
        }.onSuccess { checkCashinResponse ->
            if (checkCashinResponse == null) {
                ProcessUnknownErrorAction(viewModel = viewModel).execute()
            } else {
                viewModel.feedbackEvents.emit(
                    value = DelayFeedbackEvent(
                        value = with(checkCashinResponse) {
                            DelayFeedbackModel(
                                title = title,
                                subtitle = description,
                                image = image,
                                model = if (status == "SUCCESS") {
                                    SuccessFeedback
                                } else {
                                    FailureFeedback
                                },
                            )
                        },
                    ),
                )
            }
        }.onFailure { throwable ->
            viewModel.viewModelScope.launch {
                EmitErrorAction(
                    viewModel = viewModel,
                    error = throwable,
                ).execute()
            }
        }
    }
}
