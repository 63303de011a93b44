/*
 * Ends the simple input screen as dismissed by writing a fresh state into the shared view model.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult

internal class SimpleInputViewModelValidateInput4(private val viewModel: SimpleInputViewModel) {

    fun execute() {
        // Brings back the initial helper text alongside the dismissal.
        viewModel._uiState.value = UiState(
            navigationResult = NavigationResult.Dismissed,
            helperText = viewModel.initialHelperText
        )
    }
}
