/*
 * Collects UI events and handles each by type: some emit one-shot effects, some rewrite uiState,
 * and the rest hand off to view-model operations that load, update or reset limits. Events pass
 * through a one-slot buffer that drops the oldest, so a slow handler sees only the newest waiting
 * event. Focus and input events change state only in the Edit phase and leave it unchanged
 * otherwise.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup

import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup.model.ChangeKind
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.update

private suspend fun LimitsSetupXViewModel.processUiEvents(uiEvents: Flow<UiEvent>) {
    // If one event is being handled and another is already waiting, a new arrival replaces the
    // waiting one. For example, with three rapid InputChanged events during a slow handler, the
    // first and third are processed and the second is dropped.
    uiEvents.buffer(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).collect {
        when (it) {
            is UiEvent.ConfirmChange -> {
                emitUiEffect(UiEffect.Idle)

                // Update asks for PIN reauthentication and Reset asks for token reauthentication,
                // and both carry the event's key.
                when (it.kind) {
                    ChangeKind.Update -> emitUiEffect(UiEffect.ReauthWithPin(it.key, "update"))
                    ChangeKind.Reset -> emitUiEffect(UiEffect.ReauthWithToken(it.key, "reset"))
                }
            }
            is UiEvent.InputFocused -> {
                // The update lambda can run more than once under contention, so it only builds a
                // new state and has no side effects.
                uiState.update { state ->
                    if (state.phase == LimitsSetupXUiState.Phase.Edit) {
                        // An empty limitValueClean counts as the initial state, and
                        // visibilityRules uses it to decide whether to clear the input, show the
                        // confirm button and enable the input.
                        val isInitialState = state.limitValueClean.isEmpty()
                        val visibility = visibilityRules.handle(isInitialState, state)

                        state.copy(
                            setupInput = if (visibility.clearValue) {
                                state.setupInput.copy(value = "$")
                            } else {
                                state.setupInput
                            },
                            showConfirmButton = visibility.showConfirmButton,
                            isEnabled = visibility.isEnabled
                        )
                    } else {
                        state
                    }
                }
            }
            is UiEvent.Dismiss -> {
                emitUiEffect(UiEffect.Idle)
            }
            is UiEvent.InputChanged -> {
                uiState.update { state ->
                    if (state.phase == LimitsSetupXUiState.Phase.Edit) {
                        // Validation returns the value to display, an optional error and a new
                        // inputLimit. A non-null error sets both isError and helperText.
                        val validation = limitsValidation.validate(it.value, state.inputLimit)

                        state.copy(
                            setupInput = state.setupInput.copy(
                                value = validation.value,
                                isError = validation.error != null,
                                helperText = validation.error
                            ),
                            inputLimit = validation.inputLimit,
                            isValidLimit = validation.isValid
                        )
                    } else {
                        state
                    }
                }
            }
            is UiEvent.Load -> getLimitsSetup(it.value)
            is UiEvent.Navigate -> emitUiEffect(UiEffect.NavigateTo(it.value))
            is UiEvent.ShowHelp -> getLimitsSetup(it.value)
            is UiEvent.ReauthCompleted -> resetLimits(sessionId = it.sessionId, flowId = it.flowId, values = it.values)
            is UiEvent.ReauthFailed -> setChangeKind(ChangeKind.Update)
            is UiEvent.UpdateLimits -> updateLimits(sessionId = it.sessionId, flowId = it.flowId, values = it.values)
            is UiEvent.Retry -> {
                // Navigation happens only in the Edit or Empty phase and only when helpAction has
                // a deeplink. Otherwise no effect is emitted.
                uiState.value
                    .let {
                        if (it.phase == LimitsSetupXUiState.Phase.Edit || it.phase == LimitsSetupXUiState.Phase.Empty) {
                            it.helpAction
                        } else {
                            null
                        }
                    }
                    ?.deeplink?.let {
                        emitUiEffect(UiEffect.NavigateTo(it))
                    }
            }
            is UiEvent.ReauthCanceled -> setChangeKind(ChangeKind.Reset)
        }
    }
}
