/*
 * Holds the congrats screen state, which starts hidden, and turns UI events into either a new
 * display state or a one-shot finish effect. The fragment reads both through read-only flow views.
 */
package com.quanerex.android.cash_rails.report.presentation.congrats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CongratsViewModel : ViewModel() {

    private val initialUiState: CongratsUiState = CongratsUiState.HiddenCongratsState
    private val uiState = MutableStateFlow<CongratsUiState>(initialUiState)
    /**
     * Has no replay or buffer: emit waits until current collectors take the effect, and the effect
     * is dropped when none are collecting.
     */
    private val uiEffect = MutableSharedFlow<CongratsEffect>()

    fun uiEffects() = uiEffect.asSharedFlow()

    fun uiStates() = uiState.asStateFlow()

    fun processUiEvent(uiEvent: CongratsUiEvent) {
        when (uiEvent) {
            is CongratsUiEvent.SeeCongratsEvent -> uiState.update { CongratsUiState.DisplayCongratsState(uiEvent.congratsAttrs) }
            CongratsUiEvent.IdleCongratsEvent -> {
                // Launched in a coroutine because emit suspends; the coroutine is cancelled when
                // the view model is cleared.
                viewModelScope.launch {
                    uiEffect.emit(CongratsEffect.FinishEffect)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
