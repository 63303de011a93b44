/*
 * Folds a Boolean into the UI state as isAmountRedacted, keeping every other field unchanged.
 */
package com.quanerex.android.mp_home.home.presentation

internal class UiStateTransform : suspend (HomeUiState, Boolean) -> HomeUiState {
    override suspend operator fun invoke(state: HomeUiState, value: Boolean): HomeUiState {
        return state.copy(isAmountRedacted = value)
    }
}
