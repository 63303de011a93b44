/*
 * Shows a validation error by publishing a new UI state that carries the invalid input's message
 * and has loading cancelled.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.simpleinput.domain.entity.InputValidationResult
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState

private suspend fun SimpleInputViewModel.validateInputRoutine(validatedInput: InputValidationResult) {
    // The cast throws for any validation result that is not InvalidInput.
    _uiState.value = UiState(
        errorMessage = (validatedInput as InputValidationResult.InvalidInput).errorMessage,
        loading = NavigationResult.Cancelled
    )
}
