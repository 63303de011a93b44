/*
 * Applies each UI event to the view model's state flow and starts coroutines on its scope for work
 * beyond the state change. Selecting a new option clears the text and recomputes the submit flags
 * before calling onOptionSelected. Submit locks the button before calling submit. Dismiss only
 * calls dismiss. A text change updates the text, the counter and the submit flags.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun UxMetricsViewModel.handleEvent(event: UxMetricsEvent) {
    val currentState = state
    when (event) {
        is UxMetricsEvent.OptionSelected -> {
            val option = event.option
            val currentModel = currentState.value.selectedOption
            // Reselecting the same option id changes nothing, so the typed text is kept and no
            // callback runs.
            if (currentModel?.id == option.id) return@handleEvent
            currentState.update { stateValue ->
                stateValue.copy(
                    selectedOption = option,
                    inputText = "",
                    counterText = lengthCounterText(stateValue.maxLength, ""),
                    isSubmitEnabled = !option.isCommentRequired,
                    submitButtonState = computeSubmitEnabled(stateValue, "", option),
                )
            }
            viewModelScope.launch {
                onOptionSelected(event.componentContentId, event.eventData, option)
            }
        }
        is UxMetricsEvent.Submit -> {
            // The snapshot is read before the update, so submit receives the state with the old
            // isSubmitting and isSubmitEnabled values.
            val submitState = currentState.value
            val currentModel = submitState.selectedOption ?: return@handleEvent
            currentState.update { stateValue ->
                stateValue.copy(isSubmitEnabled = false, isSubmitting = true)
            }
            viewModelScope.launch {
                submit(event.componentContentId, event.eventData, currentModel, submitState)
            }
        }
        is UxMetricsEvent.Dismiss -> {
            viewModelScope.launch {
                dismiss(event.componentContentId, event.eventData)
            }
        }
        is UxMetricsEvent.TextChanged -> {
            val text = event.text
            val value = currentState.value
            // Too-long input is dropped whole, not truncated: with maxLength 500, a 501-character
            // paste leaves the previous text unchanged.
            if (text.length > value.maxLength) return@handleEvent
            // With no selected option, submit stays disabled. With minLength 10 and a required
            // comment, 9 characters also disable it.
            val option = value.selectedOption
            // A required comment must be non-empty and reach the minimum length.
            val isSubmitEnabled = option != null &&
                !(option.isCommentRequired && (text.isEmpty() || text.length < value.minLength))
            currentState.update { stateValue ->
                stateValue.copy(
                    inputText = text,
                    counterText = "${text.length}/${stateValue.maxLength}",
                    isSubmitEnabled = isSubmitEnabled,
                    submitButtonState = computeSubmitEnabled(stateValue, text, stateValue.selectedOption)
                )
            }
        }
    }
}
