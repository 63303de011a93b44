/*
 * Handles a failed result: logs it through the view model, then publishes a cancelled navigation
 * state.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState

internal class SimpleInputViewModelValidatedInput1(
    private val viewModel: SimpleInputViewModel,
    private val result: Result
) {

    fun execute() {
        // Precondition: the cast throws ClassCastException unless the caller passes a
        // Result.Failure.
        viewModel.logFailure(result as Result.Failure)
        viewModel._uiState.value = UiState(navigationResult = NavigationResult.Cancelled)
    }
}
